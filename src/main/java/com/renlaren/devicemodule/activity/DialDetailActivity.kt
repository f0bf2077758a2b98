/*
 * Shows one watch-face item passed in the launch intent and lets the user download and install it
 * on the connected device. initView fills in the title, name and labels, sizes the preview inside
 * a shell background chosen by device model, and wires the install button to presenter.download.
 * The presenter then reports back through onDownloadSuccess, onProgress, onSuccess, onError and
 * onPowerLimitTips, which move the button through its text and enabled states. initData asks the
 * presenter for device and locally stored dial info; onDialInfo keeps the bin info that
 * onDownloadSuccess later uses to pick an install flag, and onLocalDialInfo marks the button when
 * this dial is already current. The isInstalling flag is set on click and cleared on the success,
 * error, power-limit and failed-sync paths; while it is set, back and finish are ignored.
 */
package com.renlaren.devicemodule.activity

import androidx.core.content.ContextCompat
import app.util.ToolkitUtils
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialDetailBinding
import app.bluetooth.SdkHelper
import app.ble.connect.BleConnectService
import event.DeviceBindInfoEvent
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.devicemodule.adapter.LabelAdapter
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.bean.DialLabelBean
import com.renlaren.devicemodule.presenter.DialDetailPresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.view.DialItemView
import com.renlaren.viewlib.view.DividerItemDecoration
import com.renlaren.viewlib.view.ProgressButtonView
import com.example.baselibrary.callbacks.HandlerCallback
import androidx.viewbinding.ViewBindings
import co.quis.flutter_contacts.RecyclerDividerUtils
import contract.DialDetailView
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import appcontext.AppContextHolder

/**
 * 表盘详情页
 */
class DialDetailActivity : DeviceBaseActivity<DialDetailPresenter, DialDetailBinding>(), DialDetailView, HandlerCallback {

    /**
     * Read from the DIAL_SCALE extra and 0 when the extra is absent. A value of 1 takes the
     * per-model sizing branch of initDialDetail; any other value takes the fixed-size branch.
     */
    private val dialScale: Int by lazy { intent?.getIntExtra(DIAL_SCALE, 0) ?: 0 }
    /**
     * Used only by onSuccess, to run the button reset and bookkeeping 2000 ms after the install
     * reports success.
     */
    private val weakHandler: MessageHandler<DialDetailActivity> by lazy { MessageHandler(this) }
    /**
     * Starts empty and is filled from storage by onLocalDialInfo. onSuccess overwrites its
     * dialDetail with dialData before saveDial, so a save still works when no stored record
     * arrived.
     */
    private val dialCurrentInfoBean: DialCurrentInfoBean by lazy { DialCurrentInfoBean() }
    /**
     * Filled from the DIAL_DATA serializable extra that newInstants puts in the intent's bundle.
     */
    private val dialData: DialItemBean by lazy {
        intent?.extras?.getSerializable(DIAL_DATA) as DialItemBean
    }
    /**
     * Builds one DialLabelBean per entry of dialData.labels, in order. For example, labels ["a",
     * "b"] give two beans. Null or empty labels give an empty list, so the label row shows
     * nothing.
     */
    private val testLabel: MutableList<DialLabelBean> by lazy {
        val list = arrayListOf<DialLabelBean>()
        if (dialData.labels?.isNotEmpty() == true) {
            dialData.labels?.forEach {
                list.add(DialLabelBean(it))
            }
        }
        list
    }
    private val labelAdapter: LabelAdapter by lazy { LabelAdapter(testLabel) }
    /**
     * Empty until onDialInfo copies the presenter's bin info into it; onDownloadSuccess reads its
     * dialLocalList to choose the install flag.
     */
    private val dialInfo: DialBinBean by lazy { DialBinBean() }
    /**
     * True from the install click until a result callback resets it; onBackPressed and finish
     * check it.
     */
    private var isInstalling = false

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    /**
     * Looks up each required child in a fixed order and keeps the ID of the last lookup in id.
     * When a lookup returns null, control falls through with id still holding that view's ID. For
     * example, if tv_dial_size is missing, the exception names tv_dial_size.
     */
    override fun getViewBind(): DialDetailBinding {
        val view = layoutInflater.inflate(R.layout.activity_dial_detail, null, false)
        var id = R.id.bg_dial
        val bgDial = ViewBindings.findChildViewById(view, id) as LinearLayout?
        if (bgDial != null) {
            id = R.id.dial_preview
            val dialPreview = ViewBindings.findChildViewById(view, id) as DialItemView?
            if (dialPreview != null) {
                id = R.id.label_list
                val labelList = ViewBindings.findChildViewById(view, id) as RecyclerView?
                if (labelList != null) {
                    id = R.id.progress_btn
                    val progressBtn = ViewBindings.findChildViewById(view, id) as ProgressButtonView?
                    if (progressBtn != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById(view, id) as TitleBarView?
                        if (title != null) {
                            id = R.id.tv_dial_name
                            val tvDialName = ViewBindings.findChildViewById(view, id) as TextView?
                            if (tvDialName != null) {
                                id = R.id.tv_dial_size
                                val tvDialSize = ViewBindings.findChildViewById(view, id) as TextView?
                                if (tvDialSize != null) {
                                    id = R.id.tv_down_count
                                    val tvDownCount = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (tvDownCount != null) {
                                        // All eight children were found, so the root view is cast
                                        // to ConstraintLayout and wrapped together with them.
                                        return DialDetailBinding(
                                            view as ConstraintLayout,
                                            bgDial,
                                            dialPreview,
                                            labelList,
                                            progressBtn,
                                            title,
                                            tvDialName,
                                            tvDialSize,
                                            tvDownCount
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutView(): View {
        return binding.rootView
    }

    override fun createPresenter(): DialDetailPresenter {
        return DialDetailPresenter(this)
    }

    /**
     * The button starts enabled with white install text, and initDfuSdk runs before the click
     * handler can start a download.
     */
    override fun initView() {
        super.initView()
        binding.title.setTitle(dialData.dialName)
        binding.tvDialName.text = dialData.dialName
        binding.progressBtn.setText(getString(ResR.string.str_dial_install))
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(ResR.color.color_ffffff)
        presenter.initDfuSdk()
        binding.progressBtn.setOnClickListener {
            // With no connection, only the dialog is shown; isInstalling stays false, so the user
            // can still leave the screen.
            if (!isConnected) {
                showUnConnectDialog()
                return@setOnClickListener
            }
            // Disabling the button stops a second download from starting. isInstalling then blocks
            // back and finish until a result callback clears it.
            binding.progressBtn.setEnable(false)
            binding.progressBtn.setText(getString(ResR.string.str_downloading))
            binding.progressBtn.setTextColor(ResR.color.color_a2b2ff)
            isInstalling = true
            presenter.download(dialData.binUrl)
        }
        val rvLabel = binding.labelList
        // The labels scroll horizontally in one row.
        rvLabel.layoutManager = LinearLayoutManager(attachContext(), LinearLayoutManager.HORIZONTAL, false)
        rvLabel.adapter = labelAdapter
        // The same builder is given a transparent divider colour and then the qb_px_7 spacing
        // before being attached to the label list.
        DividerItemDecoration.Builder(attachContext()).also {
            RecyclerDividerUtils.setDividerColor(rvLabel, android.R.color.transparent, it)
            ToolkitUtils.addDecoration(it, ResR.dimen.qb_px_7, it, rvLabel)
        }
        // Runs after the views are set up. onSuccess calls initDialDetail again, so each run must
        // set the texts and layout params anew.
        initDialDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun initDialDetail() {
        binding.tvDialSize.text = " : ${dialData.fileSize / 1024} KB"
        binding.tvDownCount.text = " : ${getString(ResR.string.str_dial_count, dialData.downloadCount.toString())}"
        // Scale 1: the shell drawable, the preview size and the margins all follow the model code
        // from DeviceObserver. There are two listed model groups and a default.
        if (dialScale == 1) {
            var isNarrow = false
            binding.bgDial.background = ContextCompat.getDrawable(
                attachContext(), when (DeviceObserver.getInstance()?.device?.deviceModel) {
                    "1463", "14E1" -> ResR.mipmap.bg_dial_shell_1463
                    "4454", "455A", "4621" -> ResR.mipmap.bg_dial_shell_4454
                    else -> ResR.mipmap.bg_dial_shell_1_47
                }
            )
            // The cast relies on the preview's parent, bgDial, being a LinearLayout.
            val previewParams = binding.dialPreview.layoutParams as LinearLayout.LayoutParams

            val width: Float
            val height: Float
            val imgSize: Float
            // Uses the same model groups as the drawable choice above. Width is 87 dp in every
            // case; the second group is shorter (150 dp) with a 9 dp image size and sets isNarrow.
            when (DeviceObserver.getInstance()?.device?.deviceModel) {
                "1463", "14E1" -> {
                    width = 87f
                    height = 158f
                    imgSize = 14f
                    previewParams.topMargin = SdkHelper.dpToPx(attachContext(), 48f)
                    previewParams.leftMargin = SdkHelper.dpToPx(attachContext(), 8f)
                }
                "4454", "455A", "4621" -> {
                    isNarrow = true
                    width = 87f
                    height = 150f
                    imgSize = 9f
                    previewParams.topMargin = SdkHelper.dpToPx(attachContext(), 42f)
                    previewParams.leftMargin = SdkHelper.dpToPx(attachContext(), 12f)
                }
                else -> {
                    width = 87f
                    height = 158f
                    imgSize = 14f
                    previewParams.topMargin = SdkHelper.dpToPx(attachContext(), 50f)
                    previewParams.leftMargin = SdkHelper.dpToPx(attachContext(), 5f)
                }
            }
            // Width and height are chosen in dp and converted to pixels only for the layout
            // params.
            previewParams.width = SdkHelper.dpToPx(attachContext(), width)
            previewParams.height = SdkHelper.dpToPx(attachContext(), height)
            binding.dialPreview.layoutParams = previewParams
            // The preview gets dialScale and the raw dp width and height, but imgSize already
            // converted to pixels.
            binding.dialPreview.setDialBgSize(
                dialScale,
                width,
                height,
                SdkHelper.dpToPx(attachContext(), imgSize)
            )
            // isNarrow picks 9 or 14, matching the imgSize chosen for the same model group.
            binding.dialPreview.setDialUrl(
                dialData.imgPath,
                -1,
                if (isNarrow) 9f else 14f
            )
        } else {
            // Other scales act only when a device is known. With no device, the preview keeps its
            // layout size and gets no image URL.
            val bleDevice = DeviceObserver.getInstance().device
            if (null != bleDevice) {
                // 106×123 is the default. The branches below replace it for recognised models, so
                // an unrecognised model keeps this size and the layout's own params.
                binding.dialPreview.setDialBgSize(
                    106f,
                    123f,
                    SdkHelper.dpToPx(attachContext(), 14f)
                )
                // Branch order matters here. The is183Device and is185Device checks run before the
                // exact model matches, so a model accepted by either helper never reaches the
                // literal cases below.
                when {
                    DeviceSupportUtils.is183Device(bleDevice.deviceModel) -> {
                        binding.bgDial.background = ContextCompat.getDrawable(attachContext(), ResR.mipmap.bg_dial_shell_1_83)
                        val previewParams = binding.dialPreview.layoutParams as LinearLayout.LayoutParams
                        previewParams.width = SdkHelper.dpToPx(attachContext(), 120f)
                        previewParams.height = SdkHelper.dpToPx(attachContext(), 141f)
                        previewParams.topMargin = SdkHelper.dpToPx(attachContext(), 52f)
                        previewParams.leftMargin = SdkHelper.dpToPx(attachContext(), 9f)
                        binding.dialPreview.layoutParams = previewParams
                        binding.dialPreview.setDialBgSize(
                            120f,
                            141f,
                            SdkHelper.dpToPx(attachContext(), 14f)
                        )
                    }
                    DeviceSupportUtils.is185Device(bleDevice.deviceModel) -> {
                        binding.bgDial.background = ContextCompat.getDrawable(
                            attachContext(), if (bleDevice.deviceModel == "9801") {
                                ResR.mipmap.bg_dial_shell_9801
                            } else {
                                ResR.mipmap.bg_dial_shell_1_85
                            }
                        )
                        val previewParams = binding.dialPreview.layoutParams as LinearLayout.LayoutParams
                        previewParams.width = SdkHelper.dpToPx(attachContext(), 110f)
                        previewParams.height = SdkHelper.dpToPx(attachContext(), 132f)
                        previewParams.topMargin = SdkHelper.dpToPx(attachContext(), 60f)
                        previewParams.leftMargin = SdkHelper.dpToPx(attachContext(), 0f)
                        binding.dialPreview.layoutParams = previewParams
                        binding.dialPreview.setDialBgSize(
                            110f,
                            132f,
                            SdkHelper.dpToPx(attachContext(), 14f)
                        )
                    }
                    bleDevice.deviceModel == "14DE" -> {
                        binding.bgDial.background = ContextCompat.getDrawable(
                            attachContext(), ResR.mipmap.bg_dial_shell_1_69_14de
                        )
                        val previewParams = binding.dialPreview.layoutParams as LinearLayout.LayoutParams
                        previewParams.width = SdkHelper.dpToPx(attachContext(), 94f)
                        previewParams.height = SdkHelper.dpToPx(attachContext(), 120f)
                        previewParams.topMargin = SdkHelper.dpToPx(attachContext(), 48f)
                        // The negative margin moves the preview 4 dp to the left of its
                        // container's edge.
                        previewParams.leftMargin = SdkHelper.dpToPx(attachContext(), -4f)
                        binding.dialPreview.layoutParams = previewParams
                        binding.dialPreview.setDialBgSize(
                            94f,
                            120f,
                            SdkHelper.dpToPx(attachContext(), 14f)
                        )
                    }
                    bleDevice.deviceModel == "984B" -> {
                        binding.bgDial.background = ContextCompat.getDrawable(
                            attachContext(), ResR.mipmap.bg_dial_shell_round_984b
                        )
                        // For the round shells, the container centres the preview by gravity, all
                        // margins are cleared, and the image size passed on is 0.
                        binding.bgDial.gravity = Gravity.CENTER
                        val previewParams = binding.dialPreview.layoutParams as LinearLayout.LayoutParams
                        previewParams.width = SdkHelper.dpToPx(attachContext(), 126f)
                        previewParams.height = SdkHelper.dpToPx(attachContext(), 126f)
                        previewParams.topMargin = 0
                        previewParams.leftMargin = 0
                        previewParams.rightMargin = 0
                        binding.dialPreview.layoutParams = previewParams
                        binding.dialPreview.setDialBgSize(
                            126f,
                            126f,
                            0
                        )
                    }
                    bleDevice.deviceModel == "9852" -> {
                        binding.bgDial.background = ContextCompat.getDrawable(
                            attachContext(), ResR.mipmap.bg_dial_shell_round_9852
                        )
                        binding.bgDial.gravity = Gravity.CENTER
                        val previewParams = binding.dialPreview.layoutParams as LinearLayout.LayoutParams
                        previewParams.width = SdkHelper.dpToPx(attachContext(), 126f)
                        previewParams.height = SdkHelper.dpToPx(attachContext(), 126f)
                        previewParams.topMargin = 0
                        previewParams.leftMargin = 0
                        previewParams.rightMargin = 0
                        binding.dialPreview.layoutParams = previewParams
                        binding.dialPreview.setDialBgSize(
                            126f,
                            126f,
                            0
                        )
                    }
                    else -> {
                    }
                }
                // Set for every known device, including models that fall to the empty else branch.
                binding.dialPreview.setDialUrl(dialData.imgPath, -1, 14f)
            }
        }
    }

    /**
     * Sends four presenter requests. Their answers come back through the DialDetailView callbacks
     * below and can arrive in any order.
     */
    override fun initData() {
        presenter.getDialInfo()
        presenter.getDeviceGui()
        presenter.getDeviceScaleGui()
        presenter.getLocalDialInfo()
    }

    /**
     * 设备连接成功
     */
    override fun onConnected() {

    }

    /**
     * 设备断开连接
     */
    override fun onDisConnected() {

    }

    override fun onSdkError(code: Int) {
    }

    override fun onMessage(message: Message) {

    }

    // ------------------------------------- dfu ----------------------------------------

    override fun onProgress(progress: Int) {
        // The integer progress is passed on as a float.
        binding.progressBtn.setProgress(progress.toFloat())
    }

    /**
     * The dial is saved as the current record and a reconnect is requested at once. The button
     * reset follows 2 seconds later through weakHandler.
     */
    override fun onSuccess() {
        dialCurrentInfoBean.dialDetail = dialData
        presenter.saveDial(dialCurrentInfoBean)
        presenter.reconnectDevice()
        weakHandler.postDelayed({
            // Leaves the button in the same disabled "current dial" state that onLocalDialInfo
            // shows for a matching stored dial.
            binding.progressBtn.setEnable(false)
            binding.progressBtn.setProgress(0f)
            binding.progressBtn.setText(getString(ResR.string.str_current_dial))
            binding.progressBtn.setTextColor(ResR.color.color_001ca5)
            isInstalling = false
            presenter.saveDialDownload(dialData)
            //更新下载次数
            dialData.downloadCount = dialData.downloadCount + 1
            initDialDetail()
            showMessage(ResR.string.str_setting_success)
            // Clears the OTA state on the BLE service, which was not touched at download start
            // here.
            BleConnectService.getInstance().setOtaState(false)
        }, 2000L)
    }

    /**
     * Turns the button back into an enabled re-download action and clears isInstalling, so the
     * screen can be left again.
     */
    override fun onError() {
        showMessage(ResR.string.str_retry)
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(ResR.color.color_ffffff)
        binding.progressBtn.setText(getString(ResR.string.str_re_download))
        presenter.reconnectDevice()
        isInstalling = false
    }

    /**
     * Lets the user retry the sync, and reconnects only when the connection has dropped.
     */
    override fun onPowerLimitTips() {
        showMessage(ResR.string.str_power_limit_tips)
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(ResR.color.color_ffffff)
        binding.progressBtn.setText(getString(ResR.string.str_dial_re_sync))
        if (!isConnected) {
            presenter.reconnectDevice()
        }
        isInstalling = false
    }

    /**
     * Picks the binFlag for install from dialInfo.dialLocalList: the last enabled entry, else the
     * first entry, else 0. For example, entries with flags 1 (disabled), 2 (enabled) and 3
     * (enabled) give 3. If all are disabled, it gives 1; an empty list gives 0.
     */
    override fun onDownloadSuccess(path: String) {
        binding.progressBtn.setText(getString(ResR.string.str_dial_sync))
        // The safe call makes dialItem null only when dialLocalList is null, which sends control
        // to the sync-failure branch.
        val dialItem = dialInfo.dialLocalList?.filter { it.isEnable() }
        if (null != dialItem) {
            presenter.install(
                path,
                if (dialItem.isNotEmpty()) {
                    dialItem.last().binFlag
                } else if (dialInfo.dialLocalList.size > 0) {
                    dialInfo.dialLocalList[0].binFlag
                } else {
                    0x00.toByte()
                }
            )
        } else {
            // Without local dial info nothing is installed; the button offers a re-sync and
            // isInstalling is cleared.
            showMessage(ResR.string.str_sync_fail)
            binding.progressBtn.setEnable(true)
            binding.progressBtn.setTextColor(ResR.color.color_ffffff)
            binding.progressBtn.setText(getString(ResR.string.str_dial_re_sync))
            isInstalling = false
        }
    }

    override fun onSetDialCompentsSuccess() {

    }

    /**
     * Back is ignored while an install is running.
     */
    override fun onBackPressed() {
        if (!isInstalling) {
            super.onBackPressed()
        }
    }

    /**
     * finish is ignored while an install is running, so calls from elsewhere also leave the screen
     * open.
     */
    override fun finish() {
        if (!isInstalling) {
            super.finish()
        }
    }

    // ----------------------------------- interface ---------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceInfoEvent(deviceBindInfoEvent: DeviceBindInfoEvent) {
        // Each bind-info event on the main thread asks the presenter for the scale GUI again.
        presenter.getDeviceScaleGui()
    }

    override fun onDeviceGui(it: Boolean) {

    }

    override fun onDeviceDialInfo(dialComponentInfo: DialComponentInfo?) {

    }

    /**
     * The fields are copied into the existing dialInfo object instead of replacing it, and
     * binVersion goes through its setter.
     */
    override fun onDialInfo(dialBinBean: DialBinBean) {
        this.dialInfo.let {
            it.dialNum = dialBinBean.dialNum
            it.dialPosition = dialBinBean.dialPosition
            it.dialLocalList = dialBinBean.dialLocalList
            it.uiNum = dialBinBean.uiNum
            it.uiSerial = dialBinBean.uiSerial
            it.toolVersion = dialBinBean.toolVersion
            it.lcd = dialBinBean.lcd
            this.dialInfo.setBinVersion(dialBinBean.binVersion)
        }
    }

    override fun onDeviceScaleGui(it: Boolean) {

    }

    /**
     * 获取本地表盘信息
     */
    override fun onLocalDialInfo(dialLocal: DialCurrentInfoBean?) {
        // A null record changes nothing. Otherwise six fields are copied into dialCurrentInfoBean,
        // which onSuccess later saves.
        dialLocal?.let {
            dialCurrentInfoBean.customDialFont = it.customDialFont
            dialCurrentInfoBean.dialBinPath = it.dialBinPath
            dialCurrentInfoBean.customDialPosition = it.customDialPosition
            dialCurrentInfoBean.dialImgPath = it.dialImgPath
            dialCurrentInfoBean.dialDetail = it.dialDetail
            dialCurrentInfoBean.dialType = it.dialType
            // The stored dial counts as this one only when the dialId matches and dialType is 1.
            if (dialCurrentInfoBean.dialDetail?.dialId == dialData.dialId && dialCurrentInfoBean.dialType == 1) {
                //当前表盘
                binding.progressBtn.setEnable(false)
                binding.progressBtn.setProgress(0f)
                binding.progressBtn.setText(getString(ResR.string.str_current_dial))
                binding.progressBtn.setTextColor(ResR.color.color_001ca5)
            }
        }
    }

    companion object {
        const val MAC = "MAC"
        const val DIAL_SCALE = "dialScale"
        const val DIAL_DATA = "dial_data"

        /**
         * Puts the dial item in a bundle under DIAL_DATA and the scale under DIAL_SCALE, passes
         * the intent with macAddr and userId to getIntentData, then starts this activity.
         */
        fun newInstants(context: Context, dialItemBean: DialItemBean, scale: Int, macAddr: String, userId: String) {
            context.startActivity(Intent(context, DialDetailActivity::class.java).also {
                it.putExtras(Bundle().also { dt ->
                    dt.putSerializable(DIAL_DATA, dialItemBean)
                })
                it.putExtra(DIAL_SCALE, scale)
                getIntentData(it, macAddr, userId)
            })
        }
    }
}

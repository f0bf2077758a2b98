/*
 * Lets the user build a custom watch dial from a picked image, a chosen font and a chosen
 * position, previews it, and installs it on the connected device through CustomDialPresenter.
 * initData sends a batch of presenter requests. The answers come back through the CustomDialView
 * callbacks and fill shared state: dialSize, isGui, dialCurrentInfoBean, dialInfo, types and
 * fonts. Install runs as a chain: onInstallClick, startInstall picks a template bin and calls
 * createDial, onDialCreated calls install, onProgress drives the button, and onSuccess saves, then
 * resets the UI two seconds later. While isInstalling is true, finish, back, list clicks and image
 * picks are ignored, and every failure callback clears the flag.
 */
package com.renlaren.devicemodule.activity

import androidx.core.content.ContextCompat
import app.bluetooth.SdkHelper
import co.quis.flutter_contacts.RecyclerDividerUtils
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.ble.connect.BleConnectService
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DialCustomFontAdapter
import com.renlaren.devicemodule.adapter.DialCustomTypeAdapter
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.bean.DialFontBean
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.bean.DialPositionBean
import com.renlaren.devicemodule.presenter.CustomDialPresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.CustomDialView
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.utils.ImagePickUtils
import com.renlaren.viewlib.view.DialItemView
import com.renlaren.viewlib.view.ProgressButtonView
import com.renlaren.viewlib.view.DividerItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback
import app.binding.CustomDialBinding
import event.DeviceBindInfoEvent
import json.JsonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionCallback
import permission.PermissionRequest
import androidx.viewbinding.ViewBindings
/**
 * Serves as the presenter's view and as the HandlerCallback target of its MessageHandler;
 * createPresenter and getViewBind supply the generic presenter and binding that DeviceBaseActivity
 * uses.
 */
class CustomDialActivity : DeviceBaseActivity<CustomDialPresenter, CustomDialBinding>(),
    CustomDialView, HandlerCallback {
    /**
     * Resolved once, on first use, from the device model known at that moment. Models 984B and
     * 9852 are forced to 2. Every other model reads the DIAL_SCALE extra, which is 0 when the
     * extra or the intent is missing. Scales 1 and 2 select the preview backgrounds, divider sizes
     * and layout branch; any other value takes the non-1 layout path and gets no default dial
     * image.
     */
    private val dialScale: Int by lazy {
        when (DeviceObserver.getInstance()?.device?.deviceModel) {
            "984B" -> {
                2
            }
            "9852" -> {
                2
            }
            else -> {
                intent?.getIntExtra(DIAL_SCALE, 0) ?: 0
            }
        }
    }
    /**
     * The cast is non-nullable, so a launch without the DIAL_DATA extra throws on first access;
     * newInstants always puts it.
     */
    private val dialData: DialItemBean by lazy {
        intent?.extras?.getSerializable(DIAL_DATA) as DialItemBean
    }
    /**
     * Set by onDeviceGui; startInstall uses it to choose between per-model GUI templates and
     * per-font non-GUI templates.
     */
    private var isGui: Boolean = false
    /**
     * Starts false and is read only by onSetDialCompentsSuccess, which resets the button only when
     * it is true.
     */
    private var isOver: Boolean = false
    /**
     * Built on first show. Confirming opens the app's system settings through
     * PermissionUtils.toSetting; pass and close only dismiss.
     */
    private val fileDeniedTipsDialog: SimpleBottomTipsDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext())
        dialog.setTipsTitle(string.str_permission_tips)
        dialog.setTipsContent1(string.str_file_read_permission_tips)
        dialog.setAllowContent(string.str_set)
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onSure() {
                PermissionUtils.toSetting(attachContext())
            }

            override fun onPass() {
            }

            override fun onClose() {
            }
        })
        dialog
    }
    /**
     * The Application comes from the global AppContextHolder rather than from this activity.
     */
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Each request is answered asynchronously by a view callback. Until onDialSize arrives, the
     * picker uses the default 240 by 280 size. Until onDialFont and onDialType arrive, the lists
     * show an empty font set and the four default positions.
     */
    override fun initData() {
        presenter.getDialSize()
        presenter.getDeviceGui()
        presenter.getDeviceScaleGui()
        presenter.getLocalDialInfo()
        presenter.getDialInfo()
        presenter.getDialType()
        presenter.getDialFont()
    }

    /**
     * Ignored during an install. The picker opens only when every requested file permission is
     * granted. Round devices get pickImageRound with the dial size doubled: 240 by 280 becomes 480
     * by 560. Other devices get pickImageCrop with the size converted from dp to px. The picked
     * path goes into localPath and the preview; createDial later uses that same path.
     */
    private fun onPickImageClick(view: View?) {
        if (isInstalling) {
            return
        }
        PermissionRequest(attachContext())
            .permissions(PermissionUtils.getFilePermission())
            .request(object : PermissionCallback {
                override fun onDenied(
                    permissions: MutableList<String>?,
                    doNotAskAgain: Boolean
                ) {
                    // Only a permanent denial shows the settings dialog; an ordinary denial does
                    // nothing, so the user can tap again and be asked again.
                    if (doNotAskAgain) {
                        fileDeniedTipsDialog.show()
                    }
                }

                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    if (all) {
                        if (DeviceSupportUtils.isRoundDevice(DeviceObserver.getInstance().device?.deviceModel ?: "")) {
                            ImagePickUtils.pickImageRound(this@CustomDialActivity, dialSize[0] * 2, dialSize[1] * 2, {
                                localPath = it
                                binding.dialPreview.setDialUrl(localPath)
                            }, {
                                LogUtils.d("CustomDialActivity", "error pick $it")
                            })
                        } else {
                            ImagePickUtils.pickImageCrop(this@CustomDialActivity, SdkHelper.dpToPx(attachContext(), dialSize[0].toFloat()), SdkHelper.dpToPx(attachContext(), dialSize[1].toFloat()), {
                                localPath = it
                                binding.dialPreview.setDialUrl(localPath)
                            }, {
                                LogUtils.d("CustomDialActivity", "error pick $it")
                            })
                        }
                    }
                }
            })
    }
    /**
     * Posts the delayed work of this screen: the type-list refresh after 100 ms and the
     * post-install reset after 2000 ms.
     */
    private val weakHandler: MessageHandler<CustomDialActivity> by lazy { MessageHandler(this) }
    /**
     * Four default positions with typeIds 0 to 3, where 1 is preselected. onDialType replaces
     * them. startInstall reads the index of the selected entry, which equals its typeId only while
     * the list keeps this order.
     */
    private val types: MutableList<DialPositionBean> by lazy {
        mutableListOf<DialPositionBean>().apply {
            add(DialPositionBean().apply {
                typeId = 0
                isSelected = false
            })
            add(DialPositionBean().apply {
                typeId = 1
                isSelected = true
            })
            add(DialPositionBean().apply {
                typeId = 2
                isSelected = false
            })
            add(DialPositionBean().apply {
                typeId = 3
                isSelected = false
            })
        }
    }
    /**
     * Empty until onDialFont fills it, so no font can be selected before that callback.
     */
    private val fonts by lazy { ArrayList<DialFontBean>() }
    /**
     * Kept as one object and filled field by field by onDialInfo. Its dialLocalList supplies the
     * style index for setDialStyle and the binFlag for install; while it is null, onDialCreated
     * treats the sync as failed.
     */
    private val dialInfo: DialBinBean by lazy {
        DialBinBean()
    }
    /**
     * The dial configuration being edited. onLocalDialInfo loads it, startInstall updates font and
     * position, onDialCreated records the bin path, and onSuccess records the image before
     * presenter.saveDial persists it.
     */
    private val dialCurrentInfoBean: DialCurrentInfoBean by lazy {
        DialCurrentInfoBean()
    }
    /**
     * Single selection. The click clears whichever entry is selected, marks the clicked one and
     * moves the preview to that entry's typeId, then redraws the whole list. Clicks are ignored
     * while installing.
     */
    private val typeAdapter: DialCustomTypeAdapter by lazy {
        DialCustomTypeAdapter(dialScale, types).apply {
            this.setOnItemClickListener { _, _, position ->
                if (isInstalling) {
                    return@setOnItemClickListener
                }
                types.firstOrNull { it.isSelected }?.let {
                    types.indexOf(it)
                    it.isSelected = false
                }
                types[position].isSelected = true
                refreshType(types[position].typeId)
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Same single-selection rule as the type list, but only the old and new rows are redrawn. The
     * preview font follows the clicked entry's fontId.
     */
    private val fontAdapter: DialCustomFontAdapter by lazy {
        DialCustomFontAdapter(fonts).apply {
            this.setOnItemClickListener { _, _, position ->
                if (isInstalling) {
                    return@setOnItemClickListener
                }
                fonts.firstOrNull { it.isSelected }?.let {
                    val index = fonts.indexOf(it)
                    it.isSelected = false
                    notifyItemChanged(index)
                }
                fonts[position].isSelected = true
                notifyItemChanged(position)
                refreshFont(fonts[position].fontId)
            }
        }
    }
    /**
     * An empty string means no image has been picked or restored. onPickImageClick or
     * onLocalDialInfo sets it, and it is the image passed to createDial.
     */
    private var localPath = ""
    /**
     * With no path, shows the built-in background for the scale: scale 1 gets the 1_47 image and
     * scale 2 the 984b image. Any other scale leaves the preview untouched.
     */
    private fun refreshDialImg(dialImgPath: String?) {
        if (dialImgPath.isNullOrEmpty()) {
            if (dialScale == 1) {
                binding.dialPreview.setDialBg(
                    ContextCompat.getDrawable(
                        attachContext(),
                        mipmap.bg_dial_custom_1_47
                    )
                )
            } else if (dialScale == 2) {
                binding.dialPreview.setDialBg(
                    ContextCompat.getDrawable(
                        attachContext(),
                        mipmap.bg_dial_custom_984b
                    )
                )
            }
        } else {
            binding.dialPreview.setDialUrl(dialImgPath)
        }
    }

    private fun refreshFont(fontId: Int) {
        binding.dialPreview.setFontType(fontId)
    }

    /**
     * Selects by fontId, not by list position. If no font carries that id, for example because
     * fonts is still empty when the saved dial arrives, nothing ends up selected.
     */
    private fun refreshFontList(customDialFont: Int) {
        fonts.firstOrNull { it.isSelected }?.let {
            val index = fonts.indexOf(it)
            it.isSelected = false
            fontAdapter.notifyItemChanged(index)
        }
        fonts.firstOrNull { it.fontId == customDialFont }?.let {
            val index = fonts.indexOf(it)
            it.isSelected = true
            fontAdapter.notifyItemChanged(index)
        }
    }

    private fun refreshType(typeId: Int) {
        binding.dialPreview.setPosition(typeId)
    }

    /**
     * Matches on typeId. startInstall stores the selected list index as the position, so this
     * lookup finds the same entry only while index and typeId agree.
     */
    private fun refreshTypeList(customDialPosition: Int) {
        types.firstOrNull { it.isSelected }?.let {
            val index = types.indexOf(it)
            it.isSelected = false
            typeAdapter.notifyItemChanged(index)
        }
        types.firstOrNull { it.typeId == customDialPosition }?.let {
            val index = types.indexOf(it)
            it.isSelected = true
            typeAdapter.notifyItemChanged(index)
        }
    }

    /**
     * A full redraw is used because onDialType replaced the whole list rather than changing single
     * rows.
     */
    private fun refreshTypeAdapter() {
        LogUtils.log(LogUtils.level, "DIAL_TYPE", "========")
        typeAdapter.notifyDataSetChanged()
    }

    /**
     * Blocks every finish call, including ones from the base class, until the install ends or
     * fails and isInstalling is cleared.
     */
    override fun finish() {
        if (isInstalling) {
            return
        }
        super.finish()
    }

    override fun onBackPressed() {
        if (isInstalling) {
            return
        }
        super.onBackPressed()
    }

    /**
     * When disconnected, only the dialog is shown and no state changes. Otherwise the screen is
     * locked and the button disabled before startInstall, so a second tap cannot start a parallel
     * install.
     */
    private fun onInstallClick(view: View?) {
        if (!isConnected) {
            showUnConnectDialog()
            return
        }
        isInstalling = true
        binding.progressBtn.setEnable(false)
        binding.progressBtn.setText(getString(string.str_dial_sync))
        binding.progressBtn.setTextColor(color.color_a2b2ff)
        startInstall()
    }

    /**
     * Runs 2 seconds after onSuccess through weakHandler. It restores the button, releases the
     * lock and clears the OTA state on BleConnectService before confirming success.
     */
    private fun onInstallSuccess() {
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setText(getString(string.str_dial_install))
        binding.progressBtn.setTextColor(color.color_ffffff)
        isInstalling = false
        BleConnectService.getInstance().setOtaState(false)
        showMessage(string.str_setting_success)
    }

    /**
     * Width and height for the image picker, defaulting to 240 by 280; onDialSize overwrites both
     * entries in place.
     */
    private val dialSize = intArrayOf(240, 280)
    /**
     * Shared lock checked by finish, back, the picker, both list click handlers and the option
     * layout's touch listener.
     */
    private var isInstalling = false

    /**
     * Both lists scroll horizontally. Type dividers are qb_px_28 for scale 1, qb_px_18 for scale 2
     * and qb_px_7 otherwise; font dividers are always qb_px_7. The DFU SDK is initialised here,
     * before any install can start.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // Reading the lazy value here makes a missing DIAL_DATA extra fail at screen start rather
        // than later.
        dialData
        binding.progressBtn.setText(getString(string.str_dial_install))
        binding.progressBtn.setEnable(true)
        binding.typeList.layoutManager = LinearLayoutManager(attachContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.typeList.adapter = typeAdapter
        DividerItemDecoration.Builder(attachContext()).apply {
            RecyclerDividerUtils.setDividerColor(binding.typeList, android.R.color.transparent, this)
            this.setSize(if (dialScale == 1) dimen.qb_px_28 else if (dialScale == 2) dimen.qb_px_18 else dimen.qb_px_7)
        }.let {
            binding.typeList.addItemDecoration(DividerItemDecoration(it))
        }
        // The cache holds four item views, the same number as the default positions.
        binding.typeList.setItemViewCacheSize(4)
        binding.fontList.layoutManager = LinearLayoutManager(attachContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.fontList.adapter = fontAdapter
        DividerItemDecoration.Builder(attachContext()).apply {
            RecyclerDividerUtils.setDividerColor(binding.fontList, android.R.color.transparent, this)
            this.setSize(dimen.qb_px_7)
        }.let {
            binding.fontList.addItemDecoration(DividerItemDecoration(it))
        }
        binding.pickPic.setOnClickListener ({ onPickImageClick(it) })
        binding.progressBtn.setTextColor(color.color_ffffff)
        presenter.initDfuSdk()
        // Returning isInstalling makes the option layout consume the touches that reach it while
        // an install runs.
        binding.optionLayout.setOnTouchListener { _, _ ->
            return@setOnTouchListener isInstalling
        }
        binding.progressBtn.setOnClickListener {
            onInstallClick(it)
        }
        initDialScale()
    }

    /**
     * For scale 1, chooses the shell image by model and sizes the preview at 87 dp wide: 158 dp
     * tall, or 150 dp for the short models. For any other scale, branches on the device type
     * (1.83, 1.85, 14DE, 984B, 9852). A device matching none of these, or a null device, keeps the
     * XML layout.
     */
    private fun initDialScale() {
        if (dialScale == 1) {
            binding.bgDial.background = ContextCompat.getDrawable(attachContext(), when (DeviceObserver.getInstance()?.device?.deviceModel) {
                "1463" -> {
                    mipmap.bg_dial_shell_1463
                }
                "14E1" -> {
                    mipmap.bg_dial_shell_1463
                }
                "4454" -> {
                    mipmap.bg_dial_shell_4454
                }
                "455A" -> {
                    mipmap.bg_dial_shell_4454
                }
                "4621" -> {
                    mipmap.bg_dial_shell_4454
                }
                else -> {
                    mipmap.bg_dial_shell_1_47
                }
            })
            (binding.bgDial.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = SdkHelper.dpToPx(attachContext(), 26f)
            }.let {
                binding.bgDial.layoutParams = it
            }
            // Models 1463 and 14E1 use a 158 dp preview placed 48 dp down and 8 dp in; the default
            // scale-1 placement is 50 dp down and 5 dp in.
            val isSkip = DeviceObserver.getInstance()?.device?.deviceModel == "1463" || DeviceObserver.getInstance()?.device?.deviceModel == "14E1"
            // Models 4454, 455A and 4621 use a shorter preview
            var isShortDial = false
            if (isSkip) {
                (binding.dialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                    width = SdkHelper.dpToPx(attachContext(), 87f)
                    height = SdkHelper.dpToPx(attachContext(), 158f)
                    topMargin = SdkHelper.dpToPx(attachContext(), 48f)
                    leftMargin = SdkHelper.dpToPx(attachContext(), 8f)
                }.let {
                    binding.dialPreview.layoutParams = it
                }
            } else {
                if(DeviceObserver.getInstance()?.device?.deviceModel == "4454"||
                    DeviceObserver.getInstance()?.device?.deviceModel == "455A"||
                    DeviceObserver.getInstance()?.device?.deviceModel == "4621"){
                    (binding.dialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                        width = SdkHelper.dpToPx(attachContext(), 87f)
                        height = SdkHelper.dpToPx(attachContext(), 150f)
                        topMargin = SdkHelper.dpToPx(attachContext(), 42f)
                        leftMargin = SdkHelper.dpToPx(attachContext(), 12f)
                    }.let {
                        binding.dialPreview.layoutParams = it
                    }
                    isShortDial = true
                }else{
                    (binding.dialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                        width = SdkHelper.dpToPx(attachContext(), 87f)
                        height = SdkHelper.dpToPx(attachContext(), 158f)
                        topMargin = SdkHelper.dpToPx(attachContext(), 50f)
                        leftMargin = SdkHelper.dpToPx(attachContext(), 5f)
                    }.let {
                        binding.dialPreview.layoutParams = it
                    }
                }
            }
            binding.dialPreview.setDialBg(ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_custom_1_47))
            // Passes the preview size in dp and a last value converted to px: 9 dp for short
            // previews and 14 dp for the rest.
            binding.dialPreview.setDialBgSize(dialScale, 87f, if (isShortDial) 150f else 158f, SdkHelper.dpToPx(attachContext(), if (isShortDial) 9f else 14f))
            (binding.optionLayout.layoutParams as LinearLayout.LayoutParams).apply {
                // The negative margin pulls the options panel up 20 dp so it overlaps the bottom
                // of the shell image.
                topMargin = -SdkHelper.dpToPx(attachContext(), 20f)
            }.let {
                binding.optionLayout.layoutParams = it
            }
        } else {
            // Runs only when a device is present; with no device the preview and shell keep their
            // inflated layout.
            DeviceObserver.getInstance().device?.let {
                if (DeviceSupportUtils.is183Device(it.deviceModel)) {
                    binding.bgDial.background = ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_shell_1_83)
                    (binding.dialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                        width = SdkHelper.dpToPx(attachContext(), 120f)
                        height = SdkHelper.dpToPx(attachContext(), 141f)
                        topMargin = SdkHelper.dpToPx(attachContext(), 52f)
                        leftMargin = SdkHelper.dpToPx(attachContext(), 9f)
                    }.let {
                        binding.dialPreview.layoutParams = it
                    }
                    (binding.bgDial.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = SdkHelper.dpToPx(attachContext(), 26f)
                    }.let {
                        binding.bgDial.layoutParams = it
                    }
                    (binding.optionLayout.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = -SdkHelper.dpToPx(attachContext(), 20f)
                    }.let {
                        binding.optionLayout.layoutParams = it
                    }
                } else if (DeviceSupportUtils.is185Device(it.deviceModel)) {
                    // Model 9801 has its own shell image; every other 1.85 device shares the
                    // generic one.
                    binding.bgDial.background = ContextCompat.getDrawable(attachContext(), if (it.deviceModel == "9801") {
                        mipmap.bg_dial_shell_9801
                    } else {
                        mipmap.bg_dial_shell_1_85
                    })

                    (binding.dialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                        width = SdkHelper.dpToPx(attachContext(), 110f)
                        height = SdkHelper.dpToPx(attachContext(), 132f)
                        topMargin = SdkHelper.dpToPx(attachContext(), 60f)
                        leftMargin = SdkHelper.dpToPx(attachContext(), 0f)
                    }.let {
                        binding.dialPreview.layoutParams = it
                    }
                    (binding.bgDial.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = SdkHelper.dpToPx(attachContext(), 26f)
                    }.let {
                        binding.bgDial.layoutParams = it
                    }
                    (binding.optionLayout.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = -SdkHelper.dpToPx(attachContext(), 20f)
                    }.let {
                        binding.optionLayout.layoutParams = it
                    }
                } else if(it.deviceModel == "14DE") {
                    binding.bgDial.background = ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_shell_1_69_14de)
                    (binding.dialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                        width = SdkHelper.dpToPx(attachContext(), 94f)
                        height = SdkHelper.dpToPx(attachContext(), 120f)
                        topMargin = SdkHelper.dpToPx(attachContext(), 48f)
                        leftMargin = SdkHelper.dpToPx(attachContext(), -4f)
                    }.let {
                        binding.dialPreview.layoutParams = it
                    }
                    (binding.bgDial.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = SdkHelper.dpToPx(attachContext(), 26f)
                    }.let {
                        binding.bgDial.layoutParams = it
                    }
                    (binding.optionLayout.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = -SdkHelper.dpToPx(attachContext(), 20f)
                    }.let {
                        binding.optionLayout.layoutParams = it
                    }
                } else if(it.deviceModel == "984B"){
                    // Round models center a 126 by 126 dp preview in the shell with zero margins.
                    // The options panel is pulled up 64 dp here and 56 dp for 9852.
                    binding.bgDial.background = ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_shell_round_984b)
                    binding.bgDial.gravity = Gravity.CENTER
                    (binding.dialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                        width = SdkHelper.dpToPx(attachContext(), 126f)
                        height = SdkHelper.dpToPx(attachContext(), 126f)
                        topMargin = 0
                        leftMargin = 0
                        rightMargin = 0
                    }.let {
                        binding.dialPreview.layoutParams = it
                    }
                    (binding.bgDial.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = 0
                    }.let {
                        binding.bgDial.layoutParams = it
                    }
                    (binding.optionLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                        -SdkHelper.dpToPx(attachContext(), 64f)
                    binding.dialPreview.setDialBg(ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_custom_984b))
                } else if(it.deviceModel == "9852"){
                    binding.bgDial.background = ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_shell_round_9852)
                    binding.bgDial.gravity = Gravity.CENTER
                    (binding.dialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                        width = SdkHelper.dpToPx(attachContext(), 126f)
                        height = SdkHelper.dpToPx(attachContext(), 126f)
                        topMargin = 0
                        leftMargin = 0
                        rightMargin = 0
                    }.let {
                        binding.dialPreview.layoutParams = it
                    }
                    (binding.bgDial.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = 0
                    }.let {
                        binding.bgDial.layoutParams = it
                    }
                    (binding.optionLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                        -SdkHelper.dpToPx(attachContext(), 56f)
                    binding.dialPreview.setDialBg(ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_custom_984b))
                }
            }

        }
    }

    /**
     * Resets the button only when isOver is true; otherwise the call leaves the install state as
     * it is.
     */
    override fun onSetDialCompentsSuccess() {
        if (isOver) {
            isInstalling = false
            binding.progressBtn.setEnable(true)
            binding.progressBtn.setText(getString(string.str_dial_install))
            binding.progressBtn.setTextColor(color.color_ffffff)
        }
    }

    override fun createPresenter(): CustomDialPresenter {
        return CustomDialPresenter(this)
    }

    /**
     * Takes the first selected font and the last selected type index, defaulting the position to 1
     * when none is selected. Builds the template path in the cache directory, then asks the
     * presenter to render the dial. Example: GUI device 4621 gives cacheDir/dial_model_4454.bin. A
     * non-GUI device with font id 2 gives dial_is_not_gui_green.bin, and an unknown id falls back
     * to black.
     */
    private fun startInstall() {
        var selectedType = fonts.firstOrNull { it.isSelected }
        var positionType = -1
        types.forEachIndexed { index, dialPositionBean ->
            if (dialPositionBean.isSelected) {
                positionType = index
            }
        }
        if (positionType == -1) {
            positionType = 1
        }
        // The style is sent only when the font changed, with the index of the last enabled local
        // dial. An enabled/disabled/enabled list gives 2. A list with none enabled gives -1, and a
        // null list gives 0. With no font selected and a stored font of 0, null differs from 0, so
        // font 0 is stored and sent again.
        if (selectedType?.fontId != dialCurrentInfoBean.customDialFont) {
            dialCurrentInfoBean.customDialFont = if (selectedType != null) {
                selectedType.fontId
            } else {
                0
            }
            presenter.setDialStyle(
                dialInfo.dialLocalList?.indexOfLast { it.isEnable } ?: 0,
                dialCurrentInfoBean.customDialFont
            )
        }
        val binPath = attachContext().cacheDir.absolutePath.let {
            if (isGui) {
                val dialModel =
                    DeviceObserver.getInstance().device?.deviceModel
                "$it/" + when (dialModel) {
                    "1447","1463","14E1","1470" -> {
                        "dial_model_1447.bin"
                    }
                    "4454","455A","4621" -> {
                        "dial_model_4454.bin"
                    }
                    "9801" -> {
                        "dial_model_9801.bin"
                    }
                    "984B","9852" -> {
                        "dial_model_984b.bin"
                    }
                    else -> {
                        "dial_model.bin"
                    }
                }
            } else {
                // Font ids map as follows: 0 to black, 1 to white, 2 to green, 3 to black1 and 4
                // to yellow. Any other id, or no selection, uses the black template.
                when (selectedType?.fontId) {
                    0 -> {
                        "$it/" + "dial_is_not_gui_black.bin"
                    }
                    1 -> {
                        "$it/" + "dial_is_not_gui_white.bin"
                    }
                    2 -> {
                        "$it/" + "dial_is_not_gui_green.bin"
                    }
                    4 -> {
                        "$it/" + "dial_is_not_gui_yellow.bin"
                    }
                    3 -> {
                        "$it/" + "dial_is_not_gui_black1.bin"
                    }
                    else ->{
                        "$it/" + "dial_is_not_gui_black.bin"
                    }
                }
            }
        }
        dialCurrentInfoBean.customDialPosition = positionType
        // A missing font selection falls back to the black font icon; the round flag uses an empty
        // model when there is no device.
        presenter.createDial(
            binPath,
            localPath,
            selectedType?.fontRes ?: mipmap.ic_dial_font_black,
            dialCurrentInfoBean.customDialPosition,
            isGui,
            DeviceSupportUtils.isRoundDevice(DeviceObserver.getInstance().device?.deviceModel ?: "") )
    }

    override fun onConnected() {
    }

    /**
     * Only logs the component info as JSON; it changes no state.
     */
    override fun onDeviceDialInfo(dialComponentInfo: DialComponentInfo?) {
        LogUtils.log(LogUtils.level, "CustomDialActivity", JsonUtils.toJson(dialComponentInfo))
    }

    /**
     * Must arrive before install is tapped, because startInstall reads it to pick the template.
     */
    override fun onDeviceGui(gui: Boolean) {
        this.isGui = gui
    }

    override fun onDeviceScaleGui(scaleGui: Boolean) {
    }

    /**
     * Installs with the binFlag of the last enabled local dial. Failing that it uses the first
     * entry's flag, so a list with none enabled uses entry 0, and an empty list sends 0. Without
     * dial info the sync fails: the button offers a retry, a reconnect is tried only when
     * disconnected, and the lock is released.
     */
    override fun onDialCreated(dialPath: String) {
        dialInfo.dialLocalList?.let {
            this.dialCurrentInfoBean.dialBinPath = dialPath
            presenter.install(dialPath, it.lastOrNull { dial-> dial.isEnable }?.binFlag ?: if (it.size > 0) {
                it[0].binFlag
            } else {
                0.toByte()
            })
        } ?: kotlin.run {
            showMessage(string.str_sync_fail)
            binding.progressBtn.setEnable(true)
            binding.progressBtn.setTextColor(color.color_ffffff)
            binding.progressBtn.setText(getString(string.str_dial_re_sync))
            if (!isConnected) {
                presenter.reconnectDevice()
            }
            isInstalling = false
        }
    }

    /**
     * Replaces the list contents in place so the adapter keeps the same list object, then redraws
     * rows 0 to size minus 1.
     */
    override fun onDialFont(font: MutableList<DialFontBean>) {
        fonts.clear()
        fonts.addAll(font)
        fontAdapter.notifyItemRangeChanged(0, fonts.size)
    }

    /**
     * EventBus delivers this on the main thread; a change in binding info only triggers a fresh
     * scale-GUI query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceInfoEvent(deviceBindInfoEvent: DeviceBindInfoEvent) {
        presenter.getDeviceScaleGui()
    }

    /**
     * Copies field by field into the existing dialInfo instead of replacing it, so the lazily
     * created object stays the one that startInstall and onDialCreated read.
     */
    override fun onDialInfo(dialBinBean: DialBinBean) {
        LogUtils.log(LogUtils.level, "CustomDialActivity", "onDialInfo ${JsonUtils.toJson(dialBinBean)}")
        dialInfo.dialNum = dialBinBean.dialNum
        dialInfo.dialPosition = dialBinBean.dialPosition
        dialInfo.dialLocalList = dialBinBean.dialLocalList
        dialInfo.uiNum = dialBinBean.uiNum
        dialInfo.uiSerial = dialBinBean.uiSerial
        dialInfo.toolVersion = dialBinBean.toolVersion
        dialInfo.lcd = dialBinBean.lcd
        dialInfo.binVersion = dialBinBean.binVersion
    }

    /**
     * Reads only the first two entries, so the array needs at least two values; later picks use
     * the new size.
     */
    override fun onDialSize(sizes: IntArray) {
        dialSize[0] = sizes[0]
        dialSize[1] = sizes[1]
    }

    /**
     * Replaces the list in place; the redraw is posted 100 ms later through weakHandler rather
     * than run immediately.
     */
    override fun onDialType(list: MutableList<DialPositionBean>) {
        types.clear()
        types.addAll(list)
        weakHandler.postDelayed({ refreshTypeAdapter() }, 100)
    }

    override fun onDisConnected() {
    }

    override fun onDownloadSuccess(path: String) {
    }

    /**
     * Unlike onDialCreated and onPowerLimitTips, this always asks for a reconnect. It releases the
     * lock so back and finish work again.
     */
    override fun onError() {
        showMessage(string.str_retry)
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(color.color_ffffff)
        binding.progressBtn.setText(getString(string.str_dial_re_sync))
        presenter.reconnectDevice()
        isInstalling = false
    }

    /**
     * A null result keeps the defaults. Otherwise the saved dial is copied into
     * dialCurrentInfoBean, and the preview and both lists are redrawn from its font, position and
     * image; an empty image path falls back to the scale background.
     */
    override fun onLocalDialInfo(dialLocal: DialCurrentInfoBean?) {
        dialLocal?.let {
            localPath = it.dialImgPath
            dialCurrentInfoBean.customDialFont = it.customDialFont
            dialCurrentInfoBean.dialBinPath = it.dialBinPath
            dialCurrentInfoBean.customDialPosition = it.customDialPosition
            dialCurrentInfoBean.dialImgPath = it.dialImgPath
            dialCurrentInfoBean.dialDetail = it.dialDetail
            dialCurrentInfoBean.dialType = it.dialType
            refreshFont(dialCurrentInfoBean.customDialFont)
            refreshFontList(dialCurrentInfoBean.customDialFont)
            refreshType(dialCurrentInfoBean.customDialPosition)
            refreshTypeList(dialCurrentInfoBean.customDialPosition)
            refreshDialImg(dialCurrentInfoBean.dialImgPath)
        }
    }

    override fun onMessage(message: Message) {
    }

    /**
     * Same reset as a failed sync, with the power-limit message; a reconnect is requested only
     * when the device is disconnected.
     */
    override fun onPowerLimitTips() {
        showMessage(string.str_power_limit_tips)
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(color.color_ffffff)
        binding.progressBtn.setText(getString(string.str_dial_re_sync))
        if (!isConnected) {
            presenter.reconnectDevice()
        }
        isInstalling = false
    }

    /**
     * The integer progress is passed to the button as a float.
     */
    override fun onProgress(progress: Int) {
        binding.progressBtn.setProgress(progress.toFloat())
    }

    /**
     * The error code is not inspected; the handling matches onError, including the unconditional
     * reconnect.
     */
    override fun onSdkError(code: Int) {
        showMessage(string.str_retry)
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(color.color_ffffff)
        binding.progressBtn.setText(getString(string.str_dial_re_sync))
        presenter.reconnectDevice()
        isInstalling = false
    }

    /**
     * Records the picked image, reconnects, saves the configuration, and delays the UI reset by 2
     * seconds. isInstalling stays true until then, so back and finish stay blocked during that
     * wait.
     */
    override fun onSuccess() {
        dialCurrentInfoBean.dialImgPath = localPath
        presenter.reconnectDevice()
        presenter.saveDial(dialCurrentInfoBean)
        weakHandler.postDelayed({ onInstallSuccess() }, 2000)
    }

    companion object {

        /**
         * Puts the dial bean under DIAL_DATA and the scale under DIAL_SCALE.
         * DeviceBaseActivity.getIntentData adds the MAC address and user id, and the activity is
         * started from the given context.
         */
        fun newInstants(
            context: Context,
            dialItemBean: DialItemBean,
            dialScale: Int,
            macAddr: String,
            userId: String
        ) {
            Intent(context, CustomDialActivity::class.java).let {
                Bundle().apply {
                    this.putSerializable(DIAL_DATA, dialItemBean)
                }.let { bundle ->
                    it.putExtras(bundle)
                }
                it.putExtra(DIAL_SCALE, dialScale)
                DeviceBaseActivity.getIntentData(it, macAddr, userId)
                context.startActivity(it)
            }
        }

        /**
         * Extra keys shared by newInstants and the lazy readers dialData and dialScale.
         */
        const val DIAL_DATA = "dial_data"
        const val DIAL_SCALE = "dialScale"
    }

    /**
     * Inflates the layout and checks each required child in a fixed order. id always holds the
     * last id looked up, so the exception names the first missing view. The title bar is required
     * but is not passed into the binding, and the root must be a ConstraintLayout for the cast to
     * succeed.
     */
    override fun getViewBind(): CustomDialBinding {
        val view = layoutInflater.inflate(R.layout.activity_custom_dial, null, false)
        var id = R.id.bg_dial
        val bgDial = (ViewBindings.findChildViewById(view, id) as LinearLayout?)
        if (bgDial != null) {
            id = R.id.dial_preview
            val dialPreview = (ViewBindings.findChildViewById(view, id) as DialItemView?)
            if (dialPreview != null) {
                id = R.id.font_list
                val fontList = (ViewBindings.findChildViewById(view, id) as RecyclerView?)
                if (fontList != null) {
                    id = R.id.option_layout
                    val optionLayout = (ViewBindings.findChildViewById(view, id) as LinearLayout?)
                    if (optionLayout != null) {
                        id = R.id.pick_pic
                        val pickPic = (ViewBindings.findChildViewById(view, id) as ActionView?)
                        if (pickPic != null) {
                            id = R.id.progress_btn
                            val progressBtn = (ViewBindings.findChildViewById(view, id) as ProgressButtonView?)
                            if (progressBtn != null) {
                                id = R.id.title
                                if ((ViewBindings.findChildViewById(view, id) as TitleBarView?) != null) {
                                    id = R.id.type_list
                                    val typeList = (ViewBindings.findChildViewById(view, id) as RecyclerView?)
                                    if (typeList != null) {
                                        return CustomDialBinding(
                                            view as ConstraintLayout,
                                            bgDial,
                                            dialPreview,
                                            fontList,
                                            optionLayout,
                                            pickPic,
                                            progressBtn,
                                            typeList
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

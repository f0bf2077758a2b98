/*
 * Shows a three-column grid of sport items and pushes the selected item's resource file to the
 * connected watch, with a confirmation dialog that also reports download and install progress.
 * Loading runs as a chain of callbacks: each one asks the presenter for the next step, so
 * onSupportInfo requests push info, onPushInfo records what is installed and requests items, and
 * onData fills the grid. Confirming a push downloads the selected item's resourceUrl, then
 * installs the file. Progress, success and SDK errors update the same dialog. The item list,
 * currentInstallSport and currentInstallingUiType are shared by the click handlers and these
 * callbacks.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.baselib.base.utils.NetworkUtils
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivitySportPushBinding
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.SportPushAdapter
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.bean.SportPushItemBean
import com.renlaren.devicemodule.presenter.SportPushPresenter
import com.renlaren.devicemodule.view.SportPushView
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.iotlib.bean.SportPushBean
import com.renlaren.viewlib.dialog.OptionCyclicDialog
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogOptionListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.GridSpacingItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback
import androidx.viewbinding.ViewBindings
import app.ble.connect.BleConnectService
import app.bluetooth.SdkHelper
import appcontext.AppContextHolder
import java.util.Locale

class SportPushActivity :
    DeviceBaseActivity<SportPushPresenter, ActivitySportPushBinding>(),
    SportPushView, HandlerCallback {
    /**
     * Backing list handed to the adapter. It is mutated in place by the click handler and by
     * onData, so the adapter always sees the same instance.
     */
    private val sportPushData by lazy {
        mutableListOf<SportPushItemBean>()
    }
    private val sportPushAdapter by lazy {
        SportPushAdapter(sportPushData).apply {
            setOnItemClickListener { adapter, view, position ->
                val selected = sportPushData.firstOrNull { it.isSelected }
                if (selected == null) {
                    // 没有选中
                    sportPushData[position].isSelected = true
                    adapter.notifyItemChanged(position)
                } else {
                    val adapterIndex = sportPushData.indexOf(selected)
                    // Tapping the item that is already selected changes nothing. There is no way
                    // to deselect by tapping.
                    if (adapterIndex != position) {
                        // 切换推送
                        selected.isSelected = false
                        adapter.notifyItemChanged(adapterIndex)

                        sportPushData[position].isSelected = true
                        adapter.notifyItemChanged(position)
                    }
                }
                // 同步按钮
                invokeBtn(sportPushData[position].uiType)
            }
        }
    }
    /**
     * The entry the watch reports as pushable, set in onPushInfo. Its sportUiType marks the
     * installed item. While it is null, invokeBtn leaves the button untouched, and
     * onDownloadSuccess aborts.
     */
    private var currentInstallSport: SportPushBean? = null

    @Suppress("HasPlatformType")
    private val sportTypeOption by lazy {
        // Index 0 is always the "all sport" entry. onSportTypeList appends the other types after
        // it.
        mutableListOf<String>().apply {
            add(
                getString(com.renlaren.reslib.R.string.str_all_sport)
            )
        }
    }
    private val sportTypeDialog by lazy {
        OptionCyclicDialog(attachContext()).apply {
            setOptions(sportTypeOption)
            setDialogTagVisible(false)
            setOnDialogOptionListener(object :
                OnDialogOptionListener {
                override fun onOption(position: Int, position1: Int) {

                }

                // The sync button is disabled until an item is tapped again, because invokeBtn
                // only runs from an item click. The selected option's text is what gets sent to
                // the presenter.
                override fun onOption(position: Int) {
                    binding.tvTitle.text = sportTypeOption[position]
                    //切换项后更改按钮状态
                    binding.btnSync.isEnabled = false
                    presenter.getSportData(sportTypeOption[position])
                }
            })
        }
    }

    /**
     * Serves both as the confirmation prompt and as the progress display. setSureDismiss(false)
     * keeps it open after confirming, so download and install progress can be written into it.
     */
    private val pushTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle("")
            setSureDismiss(false)

            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                    this@apply.dismiss()
                }
                override fun onPass() {
                    this@apply.dismiss()
                }

                // Locks the dialog (no back cancel, no bar, no actions) for the whole transfer. It
                // records the selected uiType, which onSuccess copies into currentInstallSport.
                override fun onSure() {
                    this@apply.setBackCancelable(false)
                    this@apply.setDialogBarVisible(false)
                    this@apply.setActionEnable(false)
                    this@apply.setTipsContent1(com.renlaren.reslib.R.string.str_downloading)
                    sportPushData.firstOrNull { it.isSelected }?.let {
                        currentInstallingUiType = it.uiType
                        presenter.download(it.resourceUrl)
                    }
                }
            })
        }
    }
    /**
     * Used only to delay the final message and dialog dismissal after success or an SDK error.
     */
    private val weakHandler by lazy {
        MessageHandler(this)
    }
    /**
     * Stays -1 until a push is confirmed in onSure.
     */
    private var currentInstallingUiType = -1
    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, SportPushActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Enables sync only for an item other than the installed one. For example, if installed
     * sportUiType is 4, tapping uiType 4 disables the button and tapping 7 enables it.
     */
    private fun invokeBtn(uiType: Int) {
        currentInstallSport?.let {
            binding.btnSync.isEnabled = it.sportUiType != uiType
        }
    }
    /**
     * Checks connectivity once, at call time. When offline, it swaps the data layout for the error
     * layout with the network icon and retry text.
     */
    private fun networkError() {
        if (!NetworkUtils.isNetworkAvailable(attachContext())) {
            binding.layoutError.visibility = View.VISIBLE
            binding.layoutData.visibility = View.GONE
            binding.tvRetry.text =
                getString(com.renlaren.reslib.R.string.str_net_work_error_retry)
            binding.ivEmpty.setImageResource(com.renlaren.reslib.R.mipmap.ic_net_error)
        } else {
            binding.layoutError.visibility = View.GONE
            binding.layoutData.visibility = View.VISIBLE
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this;
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        // Initialises the transfer SDK before any device query starts the loading chain.
        presenter.initDfuSdk()
        presenter.getSupportSportPushInfo()
    }

    override fun initView() {
        super.initView()
        networkError()
        // Retrying rechecks the network and restarts the whole chain from the support-info
        // request.
        binding.layoutError.setOnClickListener {
            networkError()
            presenter.getSupportSportPushInfo()
        }

        binding.tvTitle.setOnClickListener {
            sportTypeDialog.show()
        }
        binding.btnSync.setOnClickListener {
            // isConnected reflects the watch connection state. Without a connection, the dialog is
            // never shown.
            if (!isConnected) {// 手表未连接
                showUnConnectDialog()
                return@setOnClickListener
            }
            // Writes the selected item's name into the prompt. With no selection, the dialog keeps
            // whatever text it last showed.
            sportPushData.firstOrNull { it.isSelected }?.let {
                pushTipsDialog.setTipsContent1(
                    String.format(
                        Locale.getDefault(),
                        getString(com.renlaren.reslib.R.string.str_sport_push_tips),
                        it.name
                    )
                )
            }
            // Restores the interactive state, because a previous confirmation locked the dialog in
            // onSure.
            pushTipsDialog.apply {
                setBackCancelable(true)
                setDialogBarVisible(true)
                setActionEnable(true)
                show()
            }
        }
        binding.listSport.apply {
            adapter = sportPushAdapter
            layoutManager = GridLayoutManager(context, 3)
            // The 46dp spacing is converted to pixels for the grid decoration.
            addItemDecoration(GridSpacingItemDecoration(SdkHelper.dpToPx(context, 46f)).apply {
                horizontalSpacing = 0
                horizontalSpacing = 0
            })
        }
    }

    /**
     * A device command failure reuses the error layout, but with the bind-fail icon. Tapping it
     * retries the same way as a network error.
     */
    override fun onCmdFail() {
        binding.layoutError.visibility = View.VISIBLE
        binding.layoutData.visibility = View.GONE

        binding.tvRetry.text =
            getString(com.renlaren.reslib.R.string.str_net_work_retry)
        binding.ivEmpty.setImageResource(com.renlaren.reslib.R.mipmap.ic_ble_bind_fail)
    }

    override fun onConnected() {

    }

    /**
     * Replaces the whole list and preselects the item whose uiType matches the installed sport. If
     * nothing is installed or nothing matches, no item starts selected.
     */
    override fun onData(items: List<SportPushItemBean>) {
        binding.layoutError.visibility = View.GONE
        binding.layoutData.visibility = View.VISIBLE
        sportPushData.clear()
        sportPushData.addAll(items)
        currentInstallSport?.let { currentSport ->
            sportPushData.firstOrNull { it.uiType == currentSport.sportUiType}?.let {
                it.isSelected = true
            }
        }
        sportPushAdapter.notifyDataSetChanged()
    }

    override fun onDataError() {
        binding.layoutError.visibility = View.VISIBLE
        binding.layoutData.visibility = View.GONE
        binding.tvRetry.text =
            getString(com.renlaren.reslib.R.string.str_net_work_error_retry)
        binding.ivEmpty.setImageResource(com.renlaren.reslib.R.mipmap.ic_net_error)
    }

    override fun onDeviceDialInfo(dialComponentInfo: DialComponentInfo?) {

    }

    override fun onDeviceGui(canShow: Boolean) {
    }

    override fun onDeviceScaleGui(canShow: Boolean) {
    }

    override fun onDialInfo(dialBinBean: DialBinBean) {
    }

    override fun onDisConnected() {

    }

    /**
     * Installation uses the binFlag of currentInstallSport, not of the selected item. The dialog
     * shows 0 progress until onProgress reports more.
     */
    override fun onDownloadSuccess(path: String) {
        val sport = this.currentInstallSport
        if (sport == null) {
            showMessage(com.renlaren.reslib.R.string.str_sync_fail)
            pushTipsDialog.dismiss()
            return
        }
        pushTipsDialog.setTipsContent1(
            String.format(
                Locale.getDefault(),
                getString(com.renlaren.reslib.R.string.str_home_syning),
                "0"
            )
        )
        presenter.install(
            path,
            sport.binFlag
        )
    }

    /**
     * Closes the dialog and asks the presenter to reconnect, leaving the user to retry manually.
     */
    override fun onError() {
        showMessage(com.renlaren.reslib.R.string.str_net_work_retry)
        pushTipsDialog.dismiss()
        presenter.reconnectDevice()
    }

    override fun onLocalDialInfo(dialLocal: DialCurrentInfoBean?) {

    }

    override fun onMessage(message: Message) {
    }

    override fun onPowerLimitTips() {
        showMessage(com.renlaren.reslib.R.string.str_power_limit_tips)
        pushTipsDialog.dismiss()
    }

    override fun onProgress(progress: Int) {
        // A progress of 0 is skipped because onDownloadSuccess already displays 0.
        if (progress > 0) {
            pushTipsDialog.setTipsContent1(String.format(Locale.getDefault(), getString(com.renlaren.reslib.R.string.str_home_syning), "$progress"))
        }
    }

    override fun onPushInfo(data: List<SportPushBean>) {
        binding.layoutError.visibility = View.GONE
        binding.layoutData.visibility = View.VISIBLE
        //记录当前推送的bin文件
        data.firstOrNull { it.isPushable }?.let {
            currentInstallSport = it
        }
        presenter.getSportPushData()
    }

    /**
     * Clears the OTA flag and reconnects at once. The failure message and dismissal follow 2000 ms
     * later.
     */
    override fun onSdkError(sdkError: Int) {
        BleConnectService.getInstance().setOtaState(false)
        presenter.reconnectDevice()
        weakHandler.postDelayed({
            showMessage(com.renlaren.reslib.R.string.str_sync_fail)
            pushTipsDialog.dismiss()
        }, 2000)
    }

    override fun onSetDialCompentsSuccess() {

    }

    override fun onSportTypeList(types: List<String>) {
        // Appends without clearing, so each further call adds its types again after the existing
        // ones.
        sportTypeOption.addAll(types)
    }

    /**
     * Marks the just-installed uiType as current, so invokeBtn now disables sync for that item.
     * After 2000 ms it shows the completion message, closes the dialog and clears the OTA flag.
     */
    override fun onSuccess() {
        presenter.reconnectDevice()
        currentInstallSport?.let {
            it.sportUiType = currentInstallingUiType
            invokeBtn(currentInstallingUiType)
        }

        weakHandler.postDelayed({
            showMessage(com.renlaren.reslib.R.string.str_home_sync_complate)
            pushTipsDialog.dismiss()
            BleConnectService.getInstance().setOtaState(false)
        }, 2000)

    }

    override fun onSupportInfo() {
        presenter.getCurrentPushInfo()
    }

    override fun createPresenter(): SportPushPresenter {
        return SportPushPresenter(this)
    }

    override fun getViewBind(): ActivitySportPushBinding {
        // Binds views by hand. Each lookup happens only if the previous one succeeded, and id
        // always holds the last id looked up. The toolbar back view is required to exist but is
        // not kept in the binding.
        val rootView = layoutInflater.inflate(R.layout.activity_sport_push, null, false)
        // id of the view currently looked up, reported when it is missing
        var id = R.id.btn_sync
        val btnSync = ViewBindings.findChildViewById(rootView, id) as Button?
        if (btnSync != null) {
            id = R.id.iv_empty
            val ivEmpty = ViewBindings.findChildViewById(rootView, id) as ImageView?
            if (ivEmpty != null) {
                id = R.id.layout_data
                val layoutData = ViewBindings.findChildViewById(rootView, id) as LinearLayout?
                if (layoutData != null) {
                    id = R.id.layout_error
                    val layoutError = ViewBindings.findChildViewById(rootView, id) as LinearLayout?
                    if (layoutError != null) {
                        id = R.id.list_sport
                        val listSport = ViewBindings.findChildViewById(rootView, id) as RecyclerView?
                        if (listSport != null) {
                            id = com.renlaren.reslib.R.id.toolbar_back_ev
                            if ((ViewBindings.findChildViewById(rootView, id) as ImageView?) != null) {
                                id = R.id.tv_retry
                                val tvRetry = ViewBindings.findChildViewById(rootView, id) as TextView?
                                if (tvRetry != null) {
                                    id = R.id.tv_title
                                    val tvTitle = ViewBindings.findChildViewById(rootView, id) as TextView?
                                    if (tvTitle != null) {
                                        return ActivitySportPushBinding(
                                            rootView as LinearLayout,
                                            btnSync,
                                            ivEmpty,
                                            layoutData,
                                            layoutError,
                                            listSport,
                                            tvRetry,
                                            tvTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id is the first missing view. Its resource
        // name goes into the exception message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

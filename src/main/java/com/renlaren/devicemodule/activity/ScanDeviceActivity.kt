/*
 * Runs the Bluetooth watch-pairing screen: it scans for nearby devices, lists each one once by
 * MAC, and connects and binds the device the user picks from the list or from a scanned QR code. A
 * presenter does the scanning, connecting, binding and saving, and reports back through the
 * ScanDeviceView callbacks, while EventBus status events drive a single DeviceStatusDialog through
 * the connecting, bind and fail states. A MessageHandler posts message 3 thirty seconds after each
 * scan start, and that message stops the scan and switches to the result or empty layout. The
 * bleDevice field holds the current target, so every connect, retry, bind and save works on
 * whichever device was chosen last.
 */
package com.renlaren.devicemodule.activity

import appcontext.AppContextHolder
import com.airbnb.lottie.LottieDrawable
import app.util.ToolkitUtils
import co.quis.flutter_contacts.RecyclerDividerUtils
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ActivityScanDeviceBinding
import event.DeviceQrEvent
import event.DeviceStatusEvent
import json.JsonUtils
import app.sdk.SdkManager

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.activity.web.WebContentActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.BluetoothUtils
import com.renlaren.baselib.base.utils.LocationEnabledUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.devicemodule.adapter.DeviceModelAdapter
import com.renlaren.devicemodule.bean.DeviceModelBean
import com.renlaren.devicemodule.dialog.BleOpenDialog
import com.renlaren.devicemodule.dialog.DeviceBindCodeDialog
import com.renlaren.devicemodule.dialog.DeviceStatusDialog
import com.renlaren.devicemodule.presenter.ScanDevicePresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.ScanDeviceView
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.dialog.DeviceBindErrorDialog
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogActionListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback

import permission.PermissionCallback
import permission.PermissionRequest

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view and as the handler callback that receives messages posted through
 * weakHandler.
 */
class ScanDeviceActivity : XXBaseActivity<ScanDevicePresenter, ActivityScanDeviceBinding>(), ScanDeviceView, HandlerCallback {

    /**
     * Falls back to an empty string when the launch intent has no watch type; it is passed to the
     * presenter as the scan rule in initView.
     */
    private val watchType: String by lazy { intent?.getStringExtra(WATCH_TYPE) ?: "" }
    /**
     * Scan results shown in the list, at most one entry per MAC; the adapter is built on this same
     * list, so changes here show after a notify call.
     */
    private val deviceList: MutableList<DeviceModelBean> by lazy { mutableListOf() }
    private val deviceModelAdapter: DeviceModelAdapter by lazy { DeviceModelAdapter(deviceList, 0) }
    /**
     * Posts message 3 (scan timeout) and dispatches it back to onMessage.
     */
    private val weakHandler: MessageHandler<ScanDeviceActivity> by lazy { MessageHandler(this) }
    /**
     * Shown when the Bluetooth permissions are missing and location services are off; confirming
     * opens the system location settings.
     */
    private val locationTipsDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(R.string.str_location_service_tips)
            setTipsTitle(-1)
            setAllowContent(R.string.str_sure)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                }
                override fun onPass() {
                }
                override fun onSure() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                    dismiss()
                }
            })
        }
        dialog
    }
    /**
     * Shown only when the Bluetooth permission request is denied with "do not ask again";
     * confirming sends the user to the app's settings page.
     */
    private val locationDeniedTipsDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(R.string.str_permission_tips)
            setTipsContent1(R.string.str_location_permission_tips)
            setAllowContent(R.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                }
                override fun onPass() {
                }
                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                    dismiss()
                }
            })
        }
        dialog
    }
    /**
     * Shown only when the camera permission is denied with "do not ask again", before the QR
     * scanner can open.
     */
    private val camDeniedTipsDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(R.string.str_permission_tips)
            setTipsContent1(R.string.str_car_permission_tips)
            setAllowContent(R.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                }
                override fun onPass() {
                }
                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                    dismiss()
                }
            })
        }
        dialog
    }
    /**
     * A single status dialog reused for each connect and bind attempt; its button actions act on
     * whatever bleDevice is current.
     */
    private val deviceStatusDialog by lazy {
        DeviceStatusDialog(attachContext()).apply {
            setOnDialogStatusListener(object : DeviceStatusDialog.OnDialogStatusListener {
                override fun onAction(type: Int) {
                    // On success the device is saved, status 5 is posted to other subscribers and
                    // the pending-sync flag is cleared before the screen closes.
                    if (type == DeviceStatusDialog.BIND_SUCCESS) {
                        presenter.saveDevice(bleDevice)
                        EventBusUtils.postEvent(DeviceStatusEvent(5))
                        DeviceObserver.pendingSync = false
                        dismiss()
                        finish()
                    } else if (type == DeviceStatusDialog.BIND_FAIL) {
                        bleDevice?.let {
                            presenter.connectDevice(it)
                            setConnecting()
                        }
                    } else if (type == DeviceStatusDialog.CONNECT_FAIL) {
                        bleDevice?.let {
                            presenter.connectDevice(it)
                            setConnecting()
                        }
                    }
                }

                // Cancelling disconnects the current device through the SDK before closing, so no
                // connection is left open after the screen goes.
                override fun onCancel() {
                    bleDevice?.let {
                        SdkManager.getInstance().fitCloudSdk.disConnectDevice(it)
                    }
                    finish()
                }

                override fun onHelp() {
                    WebContentActivity.newInstance(attachContext(), getString(R.string.str_help_device), "https://s.devicehelp.example/guide/howToConnect.html")
                }
            })
        }
    }

    /**
     * Prompts the user to turn on Bluetooth; only the confirm button acts.
     */
    private val tipsDialog by lazy {
        val dialog = BleOpenDialog(attachContext())
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            override fun onPass() {
            }

            override fun onSure() {
                BluetoothUtils.enableBluetooth(attachContext())
            }
        })
        dialog
    }

    private val deviceNoticeDialog by lazy { DeviceBindErrorDialog(attachContext()) }

    /**
     * Set from the "FAMILY_USER" extra in initData; when it is non-null, tapping a device first
     * asks the user to confirm binding for this family member.
     */
    private var mFamilyUser: FamilyUser? = null

    /**
     * Holds a bind code entry; each submitted tag is sent with the current MAC, and the other
     * action disconnects the device.
     */
    private val bindCodeDialog by lazy {
        DeviceBindCodeDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    presenter.bindDevice(bleDevice?.mac ?: "", tag)
                }

                override fun onDialogOther() {
                    dismiss()
                    presenter.disconnectDevice(bleDevice)
                }
            })
        }
    }

    /**
     * The text is formatted when the dialog is first used, so it takes the name that mFamilyUser
     * holds at that moment; closing or passing ends the screen, while confirming starts the
     * connection.
     */
    private val familyUserBindTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            val fullContent = String.format(getString(R.string.str_family_bind_tips), mFamilyUser?.name)
            setTipsContent1(fullContent)
            setPassContent(R.string.str_cancel)
            setAllowContent(R.string.str_sure)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                    finish()
                }

                override fun onPass() {
                    finish()
                }

                override fun onSure() {
                    deviceStatusDialog.setConnecting()
                    deviceStatusDialog.show()
                    bleDevice?.let {
                        presenter.connectDevice(it)
                    }
                }
            })
        }
    }

    /**
     * The device being connected or bound; it is replaced on each list tap or QR event.
     */
    private var bleDevice: BleDevice? = null

    /**
     * Stores the latest value the presenter reports through onIgnoreDis.
     */
    private var isIgnoreDisconnect = false

    /**
     * Tells onAttachDevice whether the small animation has been loaded yet, so later calls resume
     * it rather than reload it.
     */
    private var isInitAnim = false

    companion object {

        private const val WATCH_TYPE = "watch_type"

        /**
         * Opens the screen for an ordinary bind with no family user.
         */
        @JvmStatic
        fun newInstance(context: Context, watchType: String) {
            Intent(context, ScanDeviceActivity::class.java).run {
                putExtra(WATCH_TYPE, watchType)
                context.startActivity(this)
            }
        }

        /**
         * Opens the screen to bind on behalf of a family member; the user travels as a
         * Serializable extra read back in initData.
         */
        @JvmStatic
        fun newInstance(context: Context, watchType: String, familyUser: FamilyUser) {
            Intent(context, ScanDeviceActivity::class.java).run {
                putExtra(WATCH_TYPE, watchType)
                putExtra("FAMILY_USER", familyUser)
                context.startActivity(this)
            }
        }
    }

    /**
     * Asks for the Bluetooth permissions first and for the camera only once all of those are
     * granted; the QR scanner opens only when the camera is granted too, so a partial grant at
     * either step stops the chain silently.
     */
    private fun checkPermission() {
        PermissionRequest(attachContext()).apply {
            permissions(PermissionUtils.getBluePermissions())
            request(object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        locationDeniedTipsDialog.show()
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        PermissionRequest(attachContext()).apply {
                            permissions(listOf("android.permission.CAMERA"))
                            request(object : PermissionCallback {
                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    if (doNotAskAgain) {
                                        camDeniedTipsDialog.show()
                                    }
                                }

                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        startActivity(Intent(attachContext(), ScanQrCodeActivity::class.java))
                                    }
                                }
                            })
                        }
                    }
                }
            })
        }

    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * Starts scanning at once and then reads the optional family user, so the presenter may
     * already be scanning before it receives familyUser.
     */
    override fun initData() {
        scanDevice()
        intent.extras?.let {
            if (it.containsKey("FAMILY_USER")) {
                // The cast assumes the extra is a FamilyUser; any other type under this key would
                // throw.
                mFamilyUser = it.getSerializable("FAMILY_USER") as FamilyUser
                presenter.familyUser = mFamilyUser
            }
        }
    }

    /**
     * Registers for EventBus here, matched by the unregister in onDestroy.
     */
    override fun initView() {
        EventBusUtils.register(this)
        presenter.setDeviceScanRuler(watchType)

        binding.deviceList.apply {
            layoutManager = LinearLayoutManager(attachContext())
            val builder = DividerItemDecoration.Builder(attachContext())
            RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent
                    , builder)
            ToolkitUtils.addDecoration(builder, R.dimen.qb_px_14, builder, this)
            adapter = deviceModelAdapter
        }
        // The bounds check ignores taps whose position no longer matches the list; the scan stops
        // first so it does not run alongside the connection.
        deviceModelAdapter.setOnItemClickListener { adapter, view, position ->
            if (position > -1 && position < deviceList.size) {
                presenter.stopScan()
                val deviceModel = deviceList[position]
                // Builds a fresh, unconnected target from the list row; connectState starts at 0
                // and is set to 1 by status event 1.
                bleDevice = BleDevice().apply {
                    mac = deviceModel.mac
                    name = deviceModel.name
                    setDeviceModel(deviceModel.deviceModel)
                    connectState = 0
                    uuid = deviceModel.uuid
                }
                // With a family user the connection waits for confirmation in
                // familyUserBindTipsDialog; otherwise it starts at once.
                if (mFamilyUser != null) {
                    familyUserBindTipsDialog.show()
                } else {
                    deviceStatusDialog.setConnecting()
                    deviceStatusDialog.show()
                    presenter.connectDevice(bleDevice!!)
                }
            }
        }
        binding.ivScanDevice.setAnimation("anim/json/ble_scan.json")
        binding.ivScanDevice.repeatCount = LottieDrawable.INFINITE
        binding.ivScanDevice.playAnimation()
        // Any touch-down on the content restarts the scan and its 30-second timeout; returning
        // false leaves the touch to child views.
        binding.contentParent.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                presenter.startScan()
                weakHandler.removeMessages(3)
                weakHandler.sendEmptyMessageDelayed(3, 30000)
            }
            false
        }
        // Retrying from the empty state restarts the scan and swaps back to the scanning layout.
        binding.emptyLayout.setOnClickListener {
            presenter.startScan()
            weakHandler.removeMessages(3)
            weakHandler.sendEmptyMessageDelayed(3, 30000)
            binding.emptyLayout.visibility = View.GONE
            binding.scanLayout.visibility = View.VISIBLE
        }
        // With Bluetooth on, permissions are checked straight away. With it off and permissions
        // missing, the chain runs only if location is enabled, else the location prompt shows.
        // With it off and permissions granted, the enable-Bluetooth dialog shows.
        binding.scanQrCode.setOnClickListener {
            if (BluetoothUtils.isBluetoothEnabled(attachContext())) {
                checkPermission()
            } else {
                if (!PermissionUtils.isBluePermissions(attachContext())) {
                    if (LocationEnabledUtils.isLocationEnabled(attachContext())) {
                        checkPermission()
                    } else {
                        locationTipsDialog.show()
                    }
                } else {
                    tipsDialog.show()
                }
            }
        }
        binding.tvRescan.setOnClickListener {
            presenter.startScan()
            weakHandler.removeMessages(3)
            weakHandler.sendEmptyMessageDelayed(3, 30000)
        }
        // The rescan word inside the tip text becomes a clickable span that restarts the scan like
        // the rescan button; LinkMovementMethod is needed for the span to receive clicks.
        val tips = ArrayList<String>()
        tips.add(getString(R.string.str_rescan))
        val spanString = StringFormatUtils.getClickSpan(attachContext(), attachContext().getString(R.string.str_rescan_device_tips), tips) {
            presenter.startScan()
            weakHandler.removeMessages(3)
            weakHandler.sendEmptyMessageDelayed(3, 30000)
        }
        binding.tvRescanTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRescanTips.text = spanString
        binding.ivDeviceHelp.setOnClickListener {
            deviceNoticeDialog.show()
        }
    }

    /**
     * Same success path as the dialog's BIND_SUCCESS action, plus device config set-up and closing
     * the bind code dialog if it is open.
     */
    override fun onBindSuccess() {
        presenter.saveDevice(bleDevice)
        presenter.initDeviceConfig()
        EventBusUtils.postEvent(DeviceStatusEvent(5))
        DeviceObserver.pendingSync = false
        if (bindCodeDialog.isShowing()) {
            bindCodeDialog.dismiss()
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    /**
     * Handles a device read from a QR code: events missing a MAC or name are dropped, and a device
     * this user already has bound (isUnbind 0) only shows a message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceQrEvent(deviceQrEvent: DeviceQrEvent) {
        if (deviceQrEvent.bleMac.isNullOrEmpty() || deviceQrEvent.name.isNullOrEmpty()) {
            return
        }
        val device = DeviceImpl.getDeviceByMac(AppContextHolder.getInstance().user.userId, deviceQrEvent.bleMac)
        if (device != null && device.isUnbind == 0) {
            showMessage(R.string.str_device_has_bind)
            return
        }
        bleDevice = BleDevice()
        bleDevice?.mac = deviceQrEvent.bleMac
        // A model from the event is used only when both name and model are present; otherwise the
        // fixed model string is assigned.
        if (deviceQrEvent.name.isNullOrEmpty() || deviceQrEvent.deviceModel.isNullOrEmpty()) {
            bleDevice?.name = deviceQrEvent.name
            bleDevice?.deviceModel = "13F0"
        } else {
            bleDevice?.name = deviceQrEvent.name
            bleDevice?.deviceModel = deviceQrEvent.deviceModel
        }
        bleDevice?.connectState = 0
        bleDevice?.uuid = ""
        // Starts the connection and shows the connecting state, then stops the list scan.
        bleDevice?.run {
            presenter.connectDevice(this)
            deviceStatusDialog.setConnecting()
            deviceStatusDialog.show()
            presenter.stopScan()
        }
    }

    override fun onDeviceRulers(rulers: List<String>) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceStatusEvent) {
        // Status codes from the connection flow map onto dialog states; codes not listed here,
        // such as 5, are ignored.
        LogUtils.log(LogUtils.level, "ScanDeviceActivity", "收到状态改变${JsonUtils.toJson(deviceStatusBean)}")
        when (deviceStatusBean.status) {
            0 -> {
                // Status 0 closes any open bind code dialog and reopens the status dialog if
                // needed, so the connect failure is always visible.
                if (bindCodeDialog.isShowing()) {
                    bindCodeDialog.dismiss()
                }
                if (!deviceStatusDialog.isShowing()) {
                    deviceStatusDialog.show()
                }
                deviceStatusDialog.setConnectFail()
            }
            1 -> {
                // Status 1 marks the current device as connected before showing success under its
                // name, or under an empty name if there is none.
                bleDevice?.connectState = 1
                deviceStatusDialog.setSuccess(bleDevice?.name ?: "", false)
            }
            3 -> deviceStatusDialog.setConnecting()
            4 -> {
                deviceStatusDialog.setBindFail(false)
            }
            6 -> {
                deviceStatusDialog.setBinding(presenter.getDeviceBindRes(bleDevice?.name))
            }
            // Status 8 is handled only for the Creek SDK: the status dialog gives way to the bind
            // code dialog, and binding starts with an empty tag. The isShowing check keeps repeat
            // events from binding twice.
            8 -> {
                if (presenter.isCreekSdk()) {
                    deviceStatusDialog.dismiss()
                    if (!bindCodeDialog.isShowing()) {
                        presenter.bindDevice(bleDevice?.mac ?: "", "")
                        bindCodeDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Resets the presenter's scale device state when the screen finishes.
     */
    override fun onFinish() {
        super.onFinish()
        presenter.resetScaleDevice()
    }

    override fun onIgnoreDis(ignoreDisconnect: Boolean) {
        isIgnoreDisconnect = ignoreDisconnect
    }

    /**
     * Message 1 updates the scan views and message 2 shows the binding state; message 3 is posted
     * only through the 30-second timeout calls in this class.
     */
    override fun onMessage(message: Message) {
        message.run {
            when (what) {
                1 -> {
                    onAttachDevice()
                }
                // The binding resource is looked up from the current device's name, which may be
                // null.
                2 -> deviceStatusDialog.setBinding(presenter.getDeviceBindRes(bleDevice?.name))
                // scan timeout, sent 30 s after a scan starts
                3 -> {
                    LogUtils.log(LogUtils.level, "ScanDeviceActivity", "----------- stop")
                    binding.ivScanDeviceSmall.pauseAnimation()
                    presenter.stopScan()
                    onScanFinish()
                }
            }
        }
    }

    /**
     * Scanning stops whenever the screen is paused, and onResume starts it again through
     * scanDevice.
     */
    override fun onPause() {
        super.onPause()
        presenter.stopScan()
    }

    /**
     * Runs scanDevice on each resume, so a scan also restarts after returning from settings or the
     * QR scanner; clearing message 3 first keeps a single timeout pending.
     */
    override fun onResume() {
        super.onResume()
        scanDevice()
    }

    /**
     * Called after the timeout: with no results the empty layout replaces the scan layout;
     * otherwise the list stays and the stopped-scan text and result tips show.
     */
    override fun onScanFinish() {
        LogUtils.log(LogUtils.level, "ScanDeviceActivity", "----------- ${deviceList.isNotEmpty()}")
        if (deviceList.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.scanLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.scanLayout.visibility = View.VISIBLE
            binding.tvScanResult.text = getString(R.string.str_stop_scan_device)
            binding.tvScanTips.visibility = View.GONE
            binding.llScanResultTips.visibility = View.VISIBLE
        }

    }

    /**
     * Every result switches the views to the list, but only a MAC not yet in the list adds a row;
     * for example, two reports for one MAC give one row, and the first report's name and RSSI are
     * kept.
     */
    override fun onScanResult(bleDevice: BleDevice) {
        onAttachDevice()
        deviceList.find { it.mac == bleDevice.mac } ?: run {
            val bean = DeviceModelBean().apply {
                mac = bleDevice.mac
                name = bleDevice.name
                rssi = bleDevice.rssi
                uuid = bleDevice.uuid
                deviceModel = bleDevice.deviceModel
            }
            deviceList.add(bean)
            deviceModelAdapter.notifyItemRangeChanged(0, deviceList.size)
        }
    }

    /**
     * Shows the scanning text and tips and hides the result tips, reversing what onScanFinish
     * sets.
     */
    override fun onScaning() {
        binding.tvScanResult.text = getString(R.string.str_scaning_device)
        binding.tvScanTips.visibility = View.VISIBLE
        binding.llScanResultTips.visibility = View.GONE
    }

    override fun createPresenter(): ScanDevicePresenter {
        return ScanDevicePresenter(this)
    }

    override fun getViewBind(): ActivityScanDeviceBinding {
        return ActivityScanDeviceBinding.inflate(layoutInflater)
    }

    /**
     * Returns early while the small animation is still running, so repeated scan results do not
     * restart it. The first call loads and plays it, later calls resume it after the timeout
     * paused it, and the large animation is swapped for the list.
     */
    private fun onAttachDevice() {

        if (binding.ivScanDeviceSmall.isAnimating) {
            return
        }

        if (!isInitAnim) {
            binding.ivScanDeviceSmall.setAnimation("anim/json/ble_scan.json")
            binding.ivScanDeviceSmall.repeatCount = LottieDrawable.INFINITE
            binding.ivScanDeviceSmall.playAnimation()
            isInitAnim = true
        } else {
            binding.ivScanDeviceSmall.resumeAnimation()
        }

        binding.ivScanDevice.cancelAnimation()
        binding.deviceList.visibility = View.VISIBLE
        binding.ivScanDevice.visibility = View.GONE
        binding.ivScanDeviceSmall.visibility = View.VISIBLE
    }

    /**
     * Prepares the scan, then starts it with a fresh 30-second timeout at once if the Bluetooth
     * permissions are held, or only after all are granted; on a partial grant no scan starts.
     */
    private fun scanDevice() {
        presenter.initScan()
        PermissionUtils.isBluePermissions(attachContext()).run {
            if (this) {
                presenter.startScan()
                weakHandler.removeMessages(3)
                weakHandler.sendEmptyMessageDelayed(3, 30000)
            } else {
                PermissionRequest(attachContext()).apply {
                    permissions(PermissionUtils.getBluePermissions())
                    request { _, allGranted ->
                        if (allGranted) {
                            presenter.startScan()
                            weakHandler.removeMessages(3)
                            weakHandler.sendEmptyMessageDelayed(3, 30000)
                        }
                    }
                }

            }
        }

    }

}

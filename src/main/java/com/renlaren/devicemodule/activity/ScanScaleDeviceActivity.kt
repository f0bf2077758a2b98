/*
 * Scans for Bluetooth scale devices, lists each one found, and connects to the device the user
 * picks from the list or that arrives in a QR event. The presenter runs the scan and connection
 * and calls back through onScaning, onScanResult and onScanFinish. A delayed handler message 3
 * ends each scan after 30 seconds. Connection outcomes arrive as EventBus DeviceConnectionBean
 * events and are acted on only while isStartAddDevice is set. The outcome is then shown in
 * deviceStatusDialog, whose actions save the device or retry the connection. deviceList, bleDevice
 * and the animation flags are shared between these paths.
 */
package com.renlaren.devicemodule.activity

import com.airbnb.lottie.LottieDrawable
import appcontext.AppContextHolder
import androidx.core.content.ContextCompat
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.provider.Settings
import android.view.MotionEvent
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.activity.web.WebContentActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.BluetoothUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.devicemodule.adapter.DeviceModelAdapter
import com.renlaren.devicemodule.bean.DeviceModelBean
import com.renlaren.devicemodule.dialog.BleOpenDialog
import com.renlaren.devicemodule.dialog.DeviceStatusDialog
import com.renlaren.devicemodule.presenter.ScanScaleDevicePresenter
import com.renlaren.devicemodule.service.ScaleDeviceObserver
import com.renlaren.devicemodule.view.ScanScaleDeviceView
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.dialog.DeviceAddScaleErrorDialog
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselibrary.callbacks.HandlerCallback

import databinding.ActivityScanScaleDeviceBinding
import event.DeviceConnectionBean
import event.DeviceQrEvent
import permission.PermissionCallback
import permission.PermissionRequest
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class ScanScaleDeviceActivity : XXBaseActivity<ScanScaleDevicePresenter, ActivityScanScaleDeviceBinding>(), ScanScaleDeviceView, HandlerCallback {

    /**
     * Scan rows, one per mac address because onScanResult skips macs already present. Rows are
     * only ever appended, in onScanResult.
     */
    private val deviceList: MutableList<DeviceModelBean> by lazy {
        arrayListOf<DeviceModelBean>()
    }

    private val deviceModelAdapter: DeviceModelAdapter by lazy {
        // The adapter is built over this same list instance, so appending to deviceList and then
        // notifying the adapter is how new rows appear.
        DeviceModelAdapter(deviceList, 1)
    }

    private val weakHandler: MessageHandler<ScanScaleDeviceActivity> by lazy {
        // Delivers queued messages back to onMessage: what 1 shows the results view, what 2 sets
        // the pairing image in the status dialog, and what 3 is the scan timeout.
        MessageHandler(this)
    }

    private val locationTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(R.string.str_location_service_tips)
            setTipsTitle(-1)
            setAllowContent(R.string.str_sure)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {

                }

                override fun onClose() {

                }

                override fun onSure() {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    dismiss()
                }
            })
        }
    }

    private val locationDeniedTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(R.string.str_permission_tips)
            setTipsContent1(R.string.str_location_permission_tips)
            setAllowContent(R.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                }

                override fun onClose() {
                }

                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                    dismiss()
                }
            })
        }
    }

    private val camDeniedTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(R.string.str_permission_tips)
            setTipsContent1(R.string.str_car_permission_tips)
            setAllowContent(R.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {

                }

                override fun onClose() {

                }

                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                    dismiss()
                }
            })
        }
    }

    /**
     * Result dialog for a connection attempt. Cancel closes this screen and Help opens a web help
     * page titled with the device help string.
     */
    private val deviceStatusDialog: DeviceStatusDialog by lazy {
        DeviceStatusDialog(attachContext()).apply {
            setOnDialogStatusListener(object : DeviceStatusDialog.OnDialogStatusListener {
                override fun onCancel() {
                    finish()
                }

                override fun onHelp() {
                    WebContentActivity.newInstance(
                        attachContext(),
                        getString(R.string.str_help_device),
                        "https://help.example/device/howToConnect.html"
                    )
                }

                // On BIND_SUCCESS the presenter saves bleDevice and a status-2 event is posted
                // before the screen closes. onDeviceStatusEvent in this class handles only 0 and
                // 1, and isStartAddDevice is already false by then, so that event does nothing
                // here.
                override fun onAction(actionType: Int) {
                    if (actionType == DeviceStatusDialog.BIND_SUCCESS) {
                        presenter.saveDevice(bleDevice)
                        EventBusUtils.postEvent(DeviceConnectionBean(2))
                        dismiss()
                        finish()
                    } else if (actionType == DeviceStatusDialog.BIND_FAIL) {
                        bleDevice?.let {
                            presenter.connectDevice(it)
                            setConnecting()
                        }
                    } else if (actionType == DeviceStatusDialog.CONNECT_FAIL) {
                        bleDevice?.let {
                            presenter.connectDevice(it)
                            setConnecting()
                        }
                    }
                }

            })
        }
    }

    private val tipsDialog: BleOpenDialog by lazy {
        BleOpenDialog(attachContext()).apply {
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                }

                override fun onClose() {
                }

                override fun onSure() {
                    BluetoothUtils.enableBluetooth(attachContext())
                }

            })
        }
    }

    private val deviceNoticeDialog: DeviceAddScaleErrorDialog by lazy {
        DeviceAddScaleErrorDialog(attachContext())
    }

    /**
     * The device being added. It is set by a list tap or a QR event, then read by the dialog
     * actions and by the status handler.
     */
    var bleDevice: BleDevice? = null

    /**
     * False until the small scan animation has been loaded once. Later calls resume that animation
     * instead of reloading it, for example after the timeout paused it.
     */
    private var isInitAnim = false //初始化动画

    /**
     * Gate for onDeviceStatusEvent. It is set when a connection is started from a tap or a QR
     * event, and cleared on status 0 or 1, so events outside an add attempt are ignored.
     */
    private var isStartAddDevice: Boolean = false

    private fun checkPermission() {
        PermissionRequest(attachContext()).run {
            permissions(PermissionUtils.getBluePermissions())
            request(object : PermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        PermissionRequest(attachContext()).run {
                            this.permissions(listOf("android.permission.CAMERA"))
                            request(object : PermissionCallback {
                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    if (all) {
                                        startActivity(
                                            Intent(
                                                attachContext(),
                                                ScanQrCodeActivity::class.java
                                            )
                                        )
                                    }
                                }

                                override fun onDenied(
                                    permissions: List<String>,
                                    never: Boolean
                                ) {
                                    if (never) {
                                        camDeniedTipsDialog.show()
                                    }
                                }

                            })
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        locationDeniedTipsDialog.show()
                    }
                }

            })
        }
    }

    /**
     * Called on every scan result and on message 1. The isAnimating check turns repeat calls into
     * no-ops while the small animation runs. Once the timeout pauses it, the next call resumes it
     * and re-applies the view swap.
     */
    private fun onAttachDevice() {
        if (!binding.ivScanDeviceSmall.isAnimating) {
            if (!isInitAnim) {
                binding.ivScanDeviceSmall.apply {
                    setAnimation("anim/json/ble_scan.json")
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                isInitAnim = true
            } else {
                binding.ivScanDeviceSmall.apply {
                    resumeAnimation()
                }
            }
            // Swaps the full-size placeholder animation for the device list and the small
            // animation.
            binding.ivScanDevice.cancelAnimation()
            binding.deviceList.visibility = View.VISIBLE
            binding.ivScanDevice.visibility = View.GONE
            binding.ivScanDeviceSmall.visibility = View.VISIBLE
        }
    }

    //点击回调事件
    private fun onDeviceItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Positions outside the list are ignored, so a stale click after the list changes cannot
        // index past its end.
        if (position > -1 && position < deviceList.size) {
            showLoading()
            // The scan is stopped before connecting. The connection target is a fresh BleDevice
            // copied from the row, with connectState 0 and deviceClazz 1.
            presenter.stopScan()
            bleDevice = deviceList[position].run {
                BleDevice().apply {
                    mac = this@run.mac
                    name = this@run.name
                    deviceModel = this@run.deviceModel
                    connectState = 0
                    deviceClazz = 1
                    uuid = this@run.uuid
                }
            }                        //连接设备
            // bleDevice was assigned on the previous statement.
            presenter.connectDevice(bleDevice!!)
            //开始添加设备
            isStartAddDevice = true
        }
    }

    private fun onRescanClick(view: View) {
        presenter.startScan()
        // Message 3 fires after 30 * 1000 = 30 000 ms and is handled in onMessage as the scan
        // timeout. Each start replaces any timeout still queued.
        weakHandler.removeMessages(3)
        weakHandler.sendEmptyMessageDelayed(3, 30 * 1000)
    }

    /**
     * Runs from initData and from every onResume. It first drops any queued timeout and calls
     * initScan, then starts the scan and a new 30-second timeout. If the Bluetooth permissions are
     * missing they are requested, and the scan starts only when all are granted; otherwise no scan
     * and no timeout are queued.
     */
    private fun scanDevice() {
        weakHandler.removeMessages(3)
        presenter.initScan()
        if (PermissionUtils.isBluePermissions(attachContext())) {
            presenter.startScan()
            weakHandler.sendEmptyMessageDelayed(3, 30 * 1000)
        } else {
            PermissionRequest(attachContext())
                .run {
                    permissions(PermissionUtils.getBluePermissions())
                    request { _, all ->
                        if (all) {
                            presenter.startScan()
                            weakHandler.sendEmptyMessageDelayed(3, 30 * 1000)
                        }
                    }
                }
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun createPresenter(): ScanScaleDevicePresenter {
        return ScanScaleDevicePresenter(this)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getViewBind(): ActivityScanScaleDeviceBinding {
        return ActivityScanScaleDeviceBinding.inflate(layoutInflater)
    }

    override fun initData() {
        scanDevice()
    }

    /**
     * Registers for EventBus here; onDestroy unregisters.
     */
    override fun initView() {
        EventBusUtils.register(this)
        binding.apply {
            binding.deviceList.apply {
                layoutManager = LinearLayoutManager(
                    attachContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                addItemDecoration(
                    DividerItemDecoration.Builder(attachContext()).apply {
                        setColor(ContextCompat.getColor(context, android.R.color.transparent))
                        setSize(R.dimen.qb_px_14)
                    }.build()
                )
                adapter = deviceModelAdapter
            }
            // Row taps go to onDeviceItemClick, which bounds-checks the position.
            deviceModelAdapter.setOnItemClickListener { adapter, view, position ->
                onDeviceItemClick(adapter, view, position)
            }

            // The large placeholder animation loops from the start until the first result.
            // onAttachDevice then cancels and hides it.
            ivScanDevice.apply {
                setAnimation("anim/json/ble_scan.json")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }

            // Each touch-down on the content area restarts the scan and replaces the queued
            // timeout; touches are not consumed.
            binding.contentParent.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    presenter.startScan()
                    weakHandler.removeMessages(3)
                    weakHandler.sendEmptyMessageDelayed(3, 30 * 1000)
                }
                false
            }

            // Tapping the empty state restarts the scan with a fresh timeout and switches back
            // from the empty view to the scan view.
            binding.emptyLayout.setOnClickListener {
                presenter.startScan()
                weakHandler.removeMessages(3)
                weakHandler.sendEmptyMessageDelayed(3, 30 * 1000)
                binding.emptyLayout.visibility = View.GONE
                binding.scanLayout.visibility = View.VISIBLE
            }

            binding.tvRescan.setOnClickListener { onRescanClick(it) }

            // Only the rescan string inside the tips sentence becomes a clickable span. Clicking
            // it restarts the scan and replaces the timeout.
            val str = getString(R.string.str_rescan)
            val array = arrayListOf(str)
            //点击文字触发事件
            val textStr = StringFormatUtils.getClickSpan(
                attachContext(), attachContext().getString(R.string.str_rescan_device_tips),
                array
            ) {
                presenter.startScan()
                weakHandler.removeMessages(3)
                weakHandler.sendEmptyMessageDelayed(3, 30 * 1000)
            }
            // Span clicks in a TextView are delivered only with LinkMovementMethod set, so without
            // this line the rescan link would not respond.
            binding.tvRescanTips.movementMethod = LinkMovementMethod.getInstance()
            binding.tvRescanTips.text = textStr

            binding.ivDeviceHelp.setOnClickListener { deviceNoticeDialog.show() }
        }
    }

    /**
     * Reading deviceStatusDialog here creates it through lazy if it was never shown, before
     * isShowing is checked.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
        if (deviceStatusDialog.isShowing) {
            deviceStatusDialog.dismiss()
        }
    }

    /**
     * Acts only when the QR event carries both a non-empty mac and a name. A mac already stored
     * for the current user shows the already-bound message and stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceQrEvent(deviceQrEvent: DeviceQrEvent) {
        if (!deviceQrEvent.bleMac.isNullOrEmpty() && !deviceQrEvent.name.isNullOrEmpty()) {
            if (DeviceImpl.getDeviceByMac(AppContextHolder.getInstance().user.userId, deviceQrEvent.bleMac) != null){
                showMessage(R.string.str_device_has_bind)
                return
            }

            // The QR path fixes deviceModel to "13F0" and uuid to an empty string instead of
            // copying them from a scan row. It starts the connection before stopping the scan,
            // which is the reverse of the list-tap order.
            bleDevice = BleDevice().apply {
                showLoading()
                mac = deviceQrEvent.bleMac
                name = deviceQrEvent.name
                deviceModel = "13F0"
                connectState = 0
                uuid = ""
            }
            //连接设备
            presenter.connectDevice(bleDevice!!)
            //开始添加设备
            isStartAddDevice = true
            presenter.stopScan()
        }
    }

    /**
     * Every event is logged, but events are handled only while an add is in progress. Status 0
     * marks bleDevice connected with deviceClazz 1, shows success with its name or an empty
     * string, and initialises ScaleDeviceObserver. Status 1 shows the bind failure. Both clear the
     * gate, and any other status falls through without effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceConnectionBean) {
        LogUtils.log(
            LogUtils.level,
            arrayOf(
                "ScanScaleDevice",
                "是否开启添加设备：$isStartAddDevice"
            )
        )
        if (!isStartAddDevice) return

        val code = deviceStatusBean.status

        when (code) {
            0 -> {
                dismissDialog()
                bleDevice?.connectState = 1
                bleDevice?.deviceClazz = 1
                isStartAddDevice = false
                deviceStatusDialog.apply {
                    show()
                    setSuccess(bleDevice?.name ?: "", true)
                }
                ScaleDeviceObserver.getInstance().init()
            }
            1 -> {
                dismissDialog()
                isStartAddDevice = false
                deviceStatusDialog.apply {
                    show()
                    setBindFail(true)
                }
            }
        }
    }

    /**
     * Runs on the handler's thread for messages sent through weakHandler.
     */
    override fun onMessage(message: Message) {
        when (message.what) {
            1 -> {
                onAttachDevice()
            }
            2 -> {
                deviceStatusDialog.setBinding(R.mipmap.ic_pair)
            }
            // Pausing rather than cancelling the small animation lets onAttachDevice resume it on
            // the next result, because isInitAnim is already true.
            3 -> {
                //扫描超时，停止扫描
                LogUtils.log(LogUtils.level, arrayOf("ScanDeviceActivity", "----------- stop"))
                binding.ivScanDeviceSmall.pauseAnimation()
                presenter.stopScan()
                onScanFinish()
            }
        }
    }

    /**
     * The scan stops whenever the screen leaves the foreground. onResume restarts it through
     * scanDevice, which also replaces any queued timeout.
     */
    override fun onPause() {
        super.onPause()
        presenter.stopScan()
    }

    override fun onResume() {
        super.onResume()
        scanDevice()
    }

    /**
     * Chooses the end-of-scan view from whether anything was found. An empty list shows the empty
     * layout. Otherwise the scan layout stays with the stopped text and the result tips shown.
     */
    override fun onScanFinish() {
        LogUtils.log(LogUtils.level, arrayOf("ScanDeviceActivity", "----------- ${!deviceList.isEmpty()}"))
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
     * Each result first ensures the list view is visible. A mac already in the list is skipped, so
     * the first rssi and name seen are kept. For example, results A, B, A leave two rows, inserted
     * at positions 0 and 1.
     */
    override fun onScanResult(bleDevice: BleDevice) {
        onAttachDevice()
        var device = deviceList.find {
            it.mac == bleDevice.mac
        }
        if (device == null) {
            device = DeviceModelBean().apply {
                mac = bleDevice.mac
                name = bleDevice.name
                rssi = bleDevice.rssi
                uuid = bleDevice.uuid
                deviceModel = bleDevice.deviceModel
            }
            deviceList.add(device)
            // The new row is announced as an insertion after each addition.
            deviceModelAdapter.notifyItemInserted(deviceList.size - 1)
        }
    }

    /**
     * Restores the scanning text and tips, undoing the result-tips state that onScanFinish set for
     * a non-empty list.
     */
    override fun onScaning() {
        binding.tvScanResult.text = getString(R.string.str_scaning_device)
        binding.tvScanTips.visibility = View.VISIBLE
        binding.llScanResultTips.visibility = View.GONE
    }
}

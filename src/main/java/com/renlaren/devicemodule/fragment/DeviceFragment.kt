/*
 * Shows the devices bound to the signed-in user or to a family member in a list, or an empty-state
 * layout when there are none, and sends each card's child clicks to settings, dial market,
 * notification, help, test or reconnect flows. DevicePresenter loads the data and answers through
 * the DeviceView callbacks, which rewrite the shared deviceList and refresh the adapter. EventBus
 * events, registered in initView and unregistered in onDestroy, trigger reloads and close loading
 * dialogs opened while waiting for device data, tracked by the isMoreEvent, isMarketEvent and
 * isNoticeEvent flags. After a status 5 event for the signed-in user, checkInitPermission shows a
 * queue of permission prompts one at a time, continuing from onResume and from the prompt's
 * buttons.
 */
package com.renlaren.devicemodule.fragment

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeviceFragmentBinding
import app.sdk.SdkManager
import navigation.AppNavigator
import event.DeviceBindInfoEvent
import event.DeviceFunInfoEvent
import event.DeviceInfoSyncEvent
import event.DeviceNameEvent
import event.DeviceStatusEvent
import event.DeviceUnbindEvent
import events.FamilyRefreshEvent
import c3.FamilyTargetEvent
import event.NoticeInfoEvent
import event.UserInfoChangeEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.activity.web.WebContentActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.BluetoothUtils
import com.renlaren.baselib.base.utils.LocationEnabledUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.activity.BabyTestActivity
import com.renlaren.devicemodule.activity.CreekDeviceSetActivity
import com.renlaren.devicemodule.activity.CreekNotifySettingActivity
import com.renlaren.devicemodule.activity.DeviceListActivity
import com.renlaren.devicemodule.activity.DeviceSetActivity
import com.renlaren.devicemodule.activity.DialMarketActivity
import com.renlaren.devicemodule.activity.NotifySettingActivity
import com.renlaren.devicemodule.activity.ScaleDeviceSetActivity
import com.renlaren.devicemodule.activity.ScaleTestActivity
import com.renlaren.devicemodule.adapter.DeviceBindAdapter
import com.renlaren.devicemodule.bean.BaseDeviceBindBean
import com.renlaren.devicemodule.presenter.DevicePresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.service.ScaleDeviceObserver
import com.renlaren.devicemodule.utils.CreekDeviceInfoSync
import com.renlaren.devicemodule.view.DeviceView
import com.renlaren.iotlib.bean.DeviceBatteryBean
import com.renlaren.iotlib.dialog.DeviceConnectErrorDialog
import com.renlaren.iotlib.sync.DataSyncManager
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.layout.TitleView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.listener.OnViewItemClickListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback
import androidx.viewbinding.ViewBindings
import permission.PermissionCallback
import permission.PermissionRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import appcontext.AppContextHolder
import json.JsonUtils

/**
 * Acts as the presenter's DeviceView and as the HandlerCallback for weakHandler; the presenter
 * comes from createPresenter and the view binding from getViewBind.
 */
class DeviceFragment : BaseFragment<DevicePresenter, DeviceFragmentBinding>(), DeviceView, HandlerCallback {

    /**
     * Built lazily on first show because attachContext() casts the host activity and so needs the
     * fragment attached. It is shown when Bluetooth permissions are missing and location services
     * are off; Sure opens the system location settings and closes the dialog, while Pass and Close
     * do nothing.
     */
    private val locationTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(ResR.string.str_location_service_tips)
            setTipsTitle(-1)
            setAllowContent(ResR.string.str_sure)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                }

                override fun onSure() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                    dismiss()
                }

                override fun onClose() {
                }
            })
        }
    }

    /**
     * Shown after a Bluetooth permission request is denied (or on resume, see onResumeFragment)
     * while location permission is still missing; Sure opens the app's permission settings through
     * PermissionUtils.toSetting and leaves the dialog open.
     */
    private val locationDeniedTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_permission_tips)
            setTipsContent1(ResR.string.str_location_permission_tips)
            setAllowContent(ResR.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                }

                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                }

                override fun onClose() {
                }
            })
        }
    }

    /**
     * Counterpart of locationDeniedTipsDialog, chosen when location permission is held, so the
     * denial is taken to be about Bluetooth permissions only.
     */
    private val blueDeniedTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_permission_tips)
            setTipsContent1(ResR.string.str_ble_permission_tips)
            setAllowContent(ResR.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                }

                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                }

                override fun onClose() {
                }
            })
        }
    }

    /**
     * Set when More is tapped for a device whose status the presenter does not have yet;
     * onDeviceFunEvent clears it and closes the loading dialog, but does not open the settings
     * screen, so the user taps again.
     */
    private var isMoreEvent = false

    /**
     * Backing list shared by reference with deviceBindAdapter, so every change must be followed by
     * a notify call. When filled by onDeviceList it ends with an extra BaseDeviceBindBean(-1)
     * entry, and index 0 is treated as the primary device for power and name updates.
     */
    private val deviceList: MutableList<BaseDeviceBindBean> by lazy {
        mutableListOf()
    }

    /**
     * Wraps deviceList itself rather than a copy, so clearing or refilling the list changes what
     * the adapter shows after the next notify.
     */
    private val deviceBindAdapter: DeviceBindAdapter by lazy {
        DeviceBindAdapter(deviceList)
    }

    // Binds the views of fragment_device by id and fails on the first missing one
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): DeviceFragmentBinding {
        val view = inflater.inflate(R.layout.fragment_device, container, false)
        // id is reassigned before each lookup, so when a lookup returns null the nested ifs fall
        // through to the throw with id still naming the missing view; for example, if
        // btn_add_device is absent, id is R.id.btn_add_device and the message gives its resource
        // name.
        var id = R.id.app_name
        val appName = ViewBindings.findChildViewById(view, id) as ImageView?
        if (appName != null) {
            id = R.id.bar_status
            val barStatus = ViewBindings.findChildViewById<View>(view, id)
            if (barStatus != null) {
                id = R.id.btn_add_device
                val btnAddDevice = ViewBindings.findChildViewById(view, id) as Button?
                if (btnAddDevice != null) {
                    id = R.id.device_list
                    val deviceListView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                    if (deviceListView != null) {
                        id = R.id.empty
                        val empty = ViewBindings.findChildViewById(view, id) as ImageView?
                        if (empty != null) {
                            id = R.id.familyEmptyLayout
                            val familyEmptyLayout = ViewBindings.findChildViewById(view, id) as RelativeLayout?
                            if (familyEmptyLayout != null) {
                                id = R.id.title
                                val title = ViewBindings.findChildViewById(view, id) as TitleView?
                                if (title != null) {
                                    // The root view must be a ConstraintLayout; any other root
                                    // type makes this cast throw ClassCastException.
                                    return DeviceFragmentBinding(
                                        view as ConstraintLayout, appName, barStatus, btnAddDevice,
                                        deviceListView, empty, familyEmptyLayout, title
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups failed; getResourceName turns the id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Returns null until getViewBind has produced a binding.
     */
    override fun getLayoutView(): View? {
        return binding?.root
    }

    override fun createPresenter(): DevicePresenter {
        return DevicePresenter(this)
    }

    override fun onMessage(message: Message) {
    }

    override fun initArguments() {
        // newInstance always sets a non-null Bundle, so when the USER_ID key is absent the
        // signed-in user's id is used and the fragment shows that user's own devices.
        presenter.mUserId =
            arguments?.getString("USER_ID", AppContextHolder.getInstance().user.userId).toString()
        StringBuilder("initArguments:").append(presenter.mUserId)
    }

    /**
     * The presenter's answers arrive later through onDeviceList and the other DeviceView
     * callbacks, not as return values.
     */
    override fun initData() {
        //获取设备列表
        presenter.getDeviceList()
        //获取服务器设备
        presenter.getServerDevices()
        //上传设备
        presenter.uploadDevice()

    }

    override fun initView() {
        // Registration here pairs with EventBusUtils.unRegister in onDestroy; every @Subscribe
        // method below runs on the main thread.
        EventBusUtils.register(this)
        LogUtils.log(LogUtils.level, "DeviceFragment", "fragment initView ${this}")
        binding?.deviceList?.apply {
            layoutManager = LinearLayoutManager(attachContext())
            // Child views must be registered by id before the adapter passes their clicks to the
            // listener below; a view id not listed here never reaches the when branches.
            deviceBindAdapter.addChildClickViewIds(R.id.more_fun)
            deviceBindAdapter.addChildClickViewIds(R.id.ac_dial_market)
            deviceBindAdapter.addChildClickViewIds(R.id.ac_help)
            deviceBindAdapter.addChildClickViewIds(R.id.ac_msg)
            deviceBindAdapter.addChildClickViewIds(R.id.ac_tech)
            deviceBindAdapter.addChildClickViewIds(R.id.ac_test)
            deviceBindAdapter.addChildClickViewIds(R.id.ac_baby_test)
            deviceBindAdapter.addChildClickViewIds(R.id.btn_add_device)
            deviceBindAdapter.addChildClickViewIds(R.id.tv_re_connect)
            deviceBindAdapter.addChildClickViewIds(R.id.layout_connect_fail)
            deviceBindAdapter.setOnItemChildClickListener { _, view, position ->
                val bean = deviceList[position]
                when (view.id) {
                    R.id.more_fun -> {
                        //更多功能
                        if (bean.getDeviceItemType() == 1) {
                            //秤
                            ScaleDeviceSetActivity.newInstance(
                                attachContext(),
                                bean.mac, bean.deviceName, presenter.mUserId
                            )
                        } else {
                            // Watches that pass isFitCloudDevice open DeviceSetActivity at once;
                            // other models first need their status to be loaded by the presenter.
                            if (DeviceSupportUtils.isFitCloudDevice(bean.deviceModel)) {
                                //设置界面
                                DeviceSetActivity.newInstance(
                                    attachContext(),
                                    bean.mac, bean.deviceName, presenter.mUserId
                                )
                            } else {
                                // If no status is stored for this mac yet, only a loading dialog
                                // is shown and isMoreEvent is set; CreekDeviceSetActivity opens on
                                // a later tap once the status exists.
                                if (!presenter.isDeviceStatusExit(bean.mac)) {
                                    isMoreEvent = true
                                    (activity as? XXBaseActivity<*, *>)?.showLoading()
                                } else {
                                    //设置界面
                                    CreekDeviceSetActivity.newInstance(
                                        attachContext(),
                                        bean.mac, bean.deviceName, presenter.mUserId
                                    )
                                }
                            }
                        }
                    }
                    // Same destination as the title click and the empty-state add button: the
                    // device list screen for presenter.mUserId.
                    R.id.btn_add_device -> {
                        DeviceListActivity.newInstance(
                            attachContext(),
                            presenter.mUserId
                        )
                    }
                    // Opens only when some device is connected and its mac equals this card's mac;
                    // a second bound device that is not the connected one gets the "unconnected"
                    // message.
                    R.id.ac_dial_market -> {
                        //表盘市场
                        if (DeviceObserver.getInstance().isAnyConnected() && DeviceObserver.getInstance().device?.mac == bean.mac) {
                            //跳转表盘
                            if (!DeviceSupportUtils.isFitCloudDevice(bean.deviceModel)) {
                                // For models that fail isFitCloudDevice, the device info must be
                                // present first; otherwise isMarketEvent is set, loading is shown
                                // and the click ends, to be closed by onDialMarketEvent.
                                if (!presenter.isDeviceInfoExit(bean.mac)) {
                                    isMarketEvent = true
                                    (activity as? XXBaseActivity<*, *>)?.showLoading()
                                    return@setOnItemChildClickListener
                                }
                            }
                            // The last argument is true for models that fail isFitCloudDevice, so
                            // DialMarketActivity can tell the two device families apart.
                            DialMarketActivity.newInstance(
                                attachContext(),
                                bean.mac, presenter.mUserId,
                                !DeviceSupportUtils.isFitCloudDevice(bean.deviceModel)
                            )
                        } else {
                            showMessage(ResR.string.str_device_unconnected)
                        }
                    }
                    R.id.ac_msg -> {
                        //消息通知
                        if (DeviceObserver.getInstance().isAnyConnected() && DeviceObserver.getInstance().device?.mac == bean.mac) {
                            // pendingTag is set to this mac before either notification screen
                            // opens, even when the click ends early waiting for notice info.
                            DeviceObserver.getInstance().pendingTag = bean.mac
                            if (DeviceSupportUtils.isFitCloudDevice(bean.deviceModel)) {
                                NotifySettingActivity.newInstance(attachContext(), bean.mac, presenter.mUserId)
                            } else {
                                // Without stored notice info, the click only shows loading and
                                // sets isNoticeEvent; onNoticeEvent later closes the loading and
                                // the user taps again to open CreekNotifySettingActivity.
                                if (!presenter.isDeviceNoticeExit(bean.mac)) {
                                    isNoticeEvent = true
                                    (activity as? XXBaseActivity<*, *>)?.showLoading()
                                    return@setOnItemChildClickListener
                                }
                                CreekNotifySettingActivity.newInstance(attachContext(), bean.mac, presenter.mUserId)
                            }
                        } else {
                            showMessage(ResR.string.str_device_unconnected)
                        }
                    }
                    // Help and tutorial pages are web pages whose query carries bean.deviceModel,
                    // so each model gets its own content.
                    R.id.ac_help -> {
                        //设备帮助
                        WebContentActivity.newInstance(
                            attachContext(),
                            getString(ResR.string.str_help_device), "https://s.device-help.example/docs/faqList.html?deviceModel=${bean.deviceModel}"
                        )
                    }
                    R.id.ac_tech -> {
                        //使用教程
                        WebContentActivity.newInstance(
                            attachContext(),
                            getString(ResR.string.str_tech), "https://s.device-help.example/docs/usingTutorialList.html?deviceModel=${bean.deviceModel}"
                        )
                    }
                    R.id.tv_re_connect -> {
                        //是否在同步中
                        if (DataSyncManager.getInstance().syncing) {
                            showMessage(ResR.string.str_other_device_sync_tips)
                            return@setOnItemChildClickListener
                        }
                        //重连
                        if (PermissionUtils.isBluePermissions(attachContext())) {
                            if (BluetoothUtils.isBluetoothEnabled(attachContext())) {
                                // Statuses 1 and 3 skip the connect call; any other status, e.g. 0
                                // or 2, calls connectDevice and scrolls the list to the top 100 ms
                                // later, once the adapter has had time to update.
                                if (bean.connectStatus != 1 && bean.connectStatus != 3) {
                                    presenter.connectDevice(bean)
                                    weakHandler.postDelayed({
                                        binding?.deviceList?.scrollToPosition(0)
                                    }, 100)
                                }
                            } else {
                                //开启蓝牙
                                blueDialog.show()
                            }
                        } else {
                            // Without Bluetooth permissions and with location services off, the
                            // location dialog is shown and no permission request is made.
                            if (!LocationEnabledUtils.isLocationEnabled(attachContext())) {
                                locationTipsDialog.show()
                            } else {
                                val permissionRequest = PermissionRequest(attachContext())
                                permissionRequest.permissions(PermissionUtils.getBluePermissions())
                                permissionRequest.request(object : PermissionCallback {

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        // Stores doNotAskAgain so that onResumeFragment shows the
                                        // matching denial dialog again when the user comes back,
                                        // e.g. from the settings screen.
                                        isRequestLocation = doNotAskAgain
                                        // Picks the dialog by what is still missing: location
                                        // permission first, otherwise Bluetooth permissions.
                                        if (!PermissionUtils.isLocationPermission(attachContext(), false)) {
                                            locationDeniedTipsDialog.show()
                                        } else {
                                            blueDeniedTipsDialog.show()
                                        }
                                    }

                                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                        if (allGranted) {
                                            //获取是否已连接
                                            if (deviceList[position].connectStatus != 1 && deviceList[position].connectStatus != 3) {
                                                presenter.connectDevice(deviceList[position])
                                                weakHandler.postDelayed({
                                                    binding?.deviceList?.scrollToPosition(0)
                                                }, 100)
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                    R.id.ac_test -> {
                        //跳转测试
                        startActivity(Intent(attachContext(), ScaleTestActivity::class.java))
                    }
                    R.id.ac_baby_test -> {
                        //跳转测试
                        presenter.getBabyTestStatus()
                    }
                    // Unlike tv_re_connect, this path does not check the sync state or existing
                    // permissions; each tap with Bluetooth and location on makes a new permission
                    // request.
                    R.id.layout_connect_fail -> {
                        if (BluetoothUtils.isBluetoothEnabled(attachContext())) {
                            if (!LocationEnabledUtils.isLocationEnabled(attachContext())) {
                                locationTipsDialog.show()
                            } else {
                                val permissionRequest = PermissionRequest(attachContext())
                                permissionRequest.permissions(PermissionUtils.getBluePermissions())
                                permissionRequest.request(object : PermissionCallback {

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        isRequestLocation = doNotAskAgain
                                        if (!PermissionUtils.isLocationPermission(attachContext(), false)) {
                                            locationDeniedTipsDialog.show()
                                        } else {
                                            blueDeniedTipsDialog.show()
                                        }
                                    }

                                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                        // The error dialog appears only when every permission was
                                        // granted and the device status is not 1.
                                        if (allGranted && deviceList[position].connectStatus != 1) {
                                            errorDialog.setCurrentDeviceName(deviceList[position].deviceName ?: "device")
                                            // All-mode is on only when the model passes
                                            // isFitCloudDevice and the bean is flagged
                                            // isNeedRebind; a null model is passed as an empty
                                            // string.
                                            errorDialog.setAllMode(
                                                DeviceSupportUtils.isFitCloudDevice(
                                                    deviceList[position].deviceModel ?: ""
                                                ) &&
                                                    deviceList[position].isNeedRebind
                                            )
                                            errorDialog.show()
                                        }
                                    }
                                })
                            }
                        } else {
                            //开启蓝牙
                            blueDialog.show()
                        }
                    }
                }
            }
            adapter = deviceBindAdapter
            // Uses the list size at the time initView runs, which may be smaller than the list
            // filled in later by onDeviceList.
            setItemViewCacheSize(deviceList.size)
            // A transparent divider, so the decoration only adds a gap of qb_px_26 between cards.
            DividerItemDecoration.Builder(attachContext()).apply {
                setColor(ContextCompat.getColor(context, android.R.color.transparent))
                setSize(ResR.dimen.qb_px_26)
            }.build().apply {
                    addItemDecoration(this)
                }
        }
        binding?.title?.setOnViewClickListener(object : OnViewItemClickListener {
            override fun onViewItemClick(viewId: Int) {
                DeviceListActivity.newInstance(
                    attachContext(),
                    presenter.mUserId
                )
            }
        })
        binding?.btnAddDevice?.setOnClickListener {
            DeviceListActivity.newInstance(
                attachContext(),
                presenter.mUserId
            )
        }
    }

    /**
     * An empty result clears the list and switches to the empty layout. Otherwise the list is
     * replaced and the -1 entry is appended; two devices give a deviceList of size 3 whose last
     * entry is the -1 bean.
     */
    override fun onDeviceList(devices: List<BaseDeviceBindBean>) {
        LogUtils.log(LogUtils.level, "DeviceFragment", "onDeviceList ${JsonUtils.toJson(deviceList)}")
        if (devices.isEmpty()) {
            //设备默认提示
            showEmptyDevice()
        } else {
            //设备显示
            deviceList.clear()
            deviceList.addAll(devices)
            deviceList.add(BaseDeviceBindBean(-1))
            // Only for the user DeviceObserver holds, and only when the first device has item type
            // 0, is its mac stored as the app-wide macAddress; a scale (type 1) first leaves it
            // unchanged.
            if (presenter.mUserId == DeviceObserver.getInstance().getUserOrDefault()?.userId) {
                if (devices[0].getDeviceItemType() == 0) {
                    AppContextHolder.getInstance().macAddress = devices[0].mac
                }
            }
            showDeviceList()
            //获取电量
            if (deviceList.isNotEmpty()) {
                presenter.getDevicePower(deviceList[0].deviceModel)
            }
        }
    }

    /**
     * The view counts as a family view whenever mUserId differs from the signed-in user's id, as
     * set by setFamilyUser or by the USER_ID argument.
     */
    private fun isFamilyDeviceView(): Boolean {
        return presenter.mUserId != AppContextHolder.getInstance().user.userId
    }

    /**
     * Hides every empty-state view and shows the list; in the family view the title and status bar
     * stay hidden and the list padding is removed, so the list fills the host screen.
     */
    private fun showDeviceList() {
        binding?.appName?.visibility = View.GONE
        binding?.empty?.visibility = View.GONE
        binding?.familyEmptyLayout?.visibility = View.GONE
        binding?.btnAddDevice?.visibility = View.GONE
        binding?.deviceList?.visibility = View.VISIBLE
        binding?.barStatus?.visibility = View.VISIBLE
        if (isFamilyDeviceView()) {
            binding?.title?.visibility = View.GONE
            binding?.barStatus?.visibility = View.GONE
            binding?.deviceList?.setPadding(0, 0, 0, 0)
        } else {
            binding?.title?.visibility = View.VISIBLE
        }
        // A full refresh, because onDeviceList may have changed the size and order of deviceList.
        deviceBindAdapter.notifyDataSetChanged()
    }

    /**
     * The family view shows familyEmptyLayout, while the signed-in user's own view shows the app
     * name and the empty image; the add button is visible in both.
     */
    private fun showEmptyDevice() {
        deviceList.clear()
        binding?.title?.visibility = View.GONE
        binding?.deviceList?.visibility = View.GONE
        binding?.barStatus?.visibility = View.GONE
        binding?.btnAddDevice?.visibility = View.VISIBLE
        if (isFamilyDeviceView()) {
            binding?.appName?.visibility = View.GONE
            binding?.familyEmptyLayout?.visibility = View.VISIBLE
            binding?.empty?.visibility = View.GONE
        } else {
            binding?.appName?.visibility = View.VISIBLE
            binding?.familyEmptyLayout?.visibility = View.GONE
            binding?.empty?.visibility = View.VISIBLE
        }
    }

    /**
     * Writes the battery percentage into deviceList[0] only, matching the model used in
     * getDevicePower; with an empty list the result is dropped.
     */
    override fun onDevicePower(deviceBatteryBean: DeviceBatteryBean) {
        LogUtils.log(LogUtils.level, "DeviceFragment", "onDevicePower ${JsonUtils.toJson(deviceList)}")
        if (deviceList.size > 0) {
            deviceList[0].devicePower = deviceBatteryBean.batteryPercent
            deviceBindAdapter.notifyItemChanged(0)
        }
    }

    override fun onBabyTestStatus(isDontWaring: Boolean) {
        // isDontWaring true means the user earlier chose not to be warned, so the test opens
        // directly without the tips dialog.
        if (isDontWaring) {
            startActivity(Intent(attachContext(), BabyTestActivity::class.java))
        } else {
            babyTestTipsDialog.show()
        }
    }

    /**
     * Pass saves the "don't warn" choice through the presenter and does not open the test; Sure
     * closes the dialog and opens BabyTestActivity.
     */
    private val babyTestTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(ResR.string.str_baby_test_tips)
            setPassContent(ResR.string.str_dont_warn)
            setAllowContent(ResR.string.str_know)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                    presenter.saveBabyTestStatus(true)
                }

                override fun onSure() {
                    dismiss()
                    startActivity(Intent(attachContext(), BabyTestActivity::class.java))
                }

                override fun onClose() {
                }
            })
        }
    }

    /**
     * One instance is reused for every connect-fail tap; the device name and mode are set again
     * before each show.
     */
    private val errorDialog by lazy {
        DeviceConnectErrorDialog(attachContext())
    }

    /**
     * Pass is disabled, so only Sure or Close can end it; Sure asks BluetoothUtils to turn
     * Bluetooth on and scrolls the list to the top 100 ms later.
     */
    private val blueDialog by lazy {
        TipsDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_open_ble)
            setTipsContent1(ResR.string.str_open_ble_tips)
            setImageContent(ResR.mipmap.ic_ble_open)
            setImageSpace(true)
            setPassEnable(false)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                }

                override fun onSure() {
                    BluetoothUtils.enableBluetooth(attachContext())
                    weakHandler.postDelayed({
                        binding?.deviceList?.scrollToPosition(0)
                    }, 100)
                }

                override fun onClose() {
                }
            })
        }
    }

    /**
     * Last doNotAskAgain value from a Bluetooth permission denial; read by onResumeFragment.
     */
    private var isRequestLocation = false

    /**
     * Created lazily with this fragment as its HandlerCallback; onMessage does nothing, so it is
     * used here only for postDelayed tasks.
     */
    private val weakHandler by lazy {
        MessageHandler(this)
    }

    /**
     * Queue of pending prompts, built once on first access. "backGround" is always first; "phone"
     * and "notification" are added only if that access is missing at that moment, e.g. phone
     * enabled but listener off gives backGround then notification. Entries are removed as shown,
     * so each prompt appears at most once per fragment instance.
     */
    private val initPermissionList by lazy {
        mutableListOf<String>().apply {
            add("backGround")
            if (!PermissionUtils.isPhoneEnable(attachContext())) {
                add("phone")
            }
            if (!PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application)) {
                add("notification")
            }
        }
    }

    /**
     * On each resume the primary device's power is fetched again, the scale observer is started
     * when Bluetooth permissions exist, and an earlier "don't ask again" denial shows the matching
     * dialog if permissions are still missing.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()
        if (deviceList.isNotEmpty()) {
            presenter.getDevicePower(deviceList[0].deviceModel)
        }
        if (PermissionUtils.isBluePermissions(attachContext())) {
            ScaleDeviceObserver.getInstance().init()
        }
        if (isRequestLocation && !PermissionUtils.isBluePermissions(attachContext())) {
            if (!PermissionUtils.isLocationPermission(attachContext(), false)) {
                locationDeniedTipsDialog.show()
            } else {
                blueDeniedTipsDialog.show()
            }
        }
    }

    /**
     * Key of the prompt currently in tipsDialog; its button handlers branch on this value, since
     * checkInitPermission has already removed it from the queue.
     */
    internal var currentPermission = ""

    /**
     * One dialog is reconfigured for every prompt in the queue; Close and most Pass paths call
     * checkInitPermission to move on to the next entry.
     */
    private val tipsDialog by lazy {
        TipsDialog(attachContext()).apply {
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                    //暂不设置
                    when (currentPermission) {
                        "backGround" -> {
                            // The background prompt has two stages: the first Pass turns the
                            // dialog into a confirmation with new texts and sets isShow; Pass on
                            // that confirmation moves on to the next prompt.
                            if (isShow) {
                                checkInitPermission()
                            } else {
                                setTipsTitle(ResR.string.str_tips_title)
                                setImageContent(-1)
                                setTipsContent2(-1)
                                setTipsContent1(ResR.string.str_background_tips3)
                                setAllowContent(ResR.string.str_sure)
                                setPassContent(ResR.string.str_ok)
                                show()
                                isShow = true
                            }
                        }
                        "notification", "phone" -> {
                            checkInitPermission()
                        }
                    }
                }

                override fun onSure() {
                    //设置
                    when (currentPermission) {
                        "backGround" -> {
                            // Sure on the confirmation opens the system app-details settings for
                            // this package, while Sure on the first stage goes to the keep-alive
                            // route.
                            if (isShow) {
                                attachContext().startActivity(
                                    Intent().apply {
                                        action =
                                            "android.settings.APPLICATION_DETAILS_SETTINGS"
                                        data =
                                            Uri.parse("package:${AppInfoUtils.getAppInfo(attachContext()).packageName}")
                                    }
                                )
                            } else {
                                AppNavigator.getInstance().personalRouteApi
                                    .toKeepLive()
                            }
                        }
                        "notification" -> {
                            // Above S_V2 (API 33 and later) the notification runtime permission is
                            // requested first and the access settings open only if it was granted;
                            // older versions go straight to the settings.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                val permissionRequest = PermissionRequest(attachContext())
                                permissionRequest.permissions(PermissionUtils.getNotificationPermission())
                                permissionRequest.request { _, allGranted ->
                                    if (allGranted) {
                                        PermissionUtils.gotoNotificationAccessSetting(attachContext())
                                    }
                                }
                            } else {
                                PermissionUtils.gotoNotificationAccessSetting(attachContext())
                            }
                        }
                        "phone" -> {
                            //获取电话权限
                            val permissionRequest = PermissionRequest(attachContext())
                            permissionRequest.permissions(PermissionUtils.getPhonePermission())
                            // The next prompt is shown whatever the phone permission result is.
                            permissionRequest.request { _, _ ->
                                checkInitPermission()
                            }
                        }
                    }
                }

                override fun onClose() {
                    checkInitPermission()
                }
            })
        }
    }

    /**
     * Marks that the background prompt has reached its confirmation stage; both background button
     * handlers read it.
     */
    internal var isShow = false

    override fun onResume() {
        super.onResume()
        // isNeedInitPermission is set by a status 5 event, so prompts resume on later resumes only
        // after that event for the signed-in user.
        if (isNeedInitPermission) {
            checkInitPermission()
        }
    }

    internal fun checkInitPermission() {
        // Returns at once while tipsDialog is visible, so only one prompt is on screen at a time.
        if (tipsDialog.isShowing) {
            return
        }
        // Prompts need a non-empty queue and at least one list entry whose item type is not 1;
        // with only scales bound nothing is shown. For example, queue [backGround, phone] with a
        // watch bound shows the background prompt and leaves [phone].
        if (initPermissionList.isNotEmpty() && (deviceList.firstOrNull { bean ->
                bean.getDeviceItemType() !=  1
            } != null)) {
            currentPermission = initPermissionList[0]
            when (initPermissionList[0]) {
                "backGround" -> {
                    tipsDialog.setTipsTitle(ResR.string.str_background_title)
                    tipsDialog.setTipsContent1(ResR.string.str_background_tips1)
                    tipsDialog.setImageContent(ResR.mipmap.ic_background_pic)
                    tipsDialog.setTipsContent2(ResR.string.str_background_tips2)
                    tipsDialog.setPassEnable(true)
                    tipsDialog.setAllowContent(ResR.string.str_over_see)
                    tipsDialog.setPassContent(ResR.string.str_pass)
                    tipsDialog.show()
                    initPermissionList.removeAt(0)
                }
                "notification" -> {
                    tipsDialog.setTipsTitle(ResR.string.str_notice_title)
                    tipsDialog.setTipsContent1(ResR.string.str_notice_tips)
                    tipsDialog.setImageContent(ResR.mipmap.ic_notification_pic)
                    tipsDialog.setTipsContent2(-1)
                    tipsDialog.setPassEnable(true)
                    tipsDialog.setAllowContent(ResR.string.str_set)
                    tipsDialog.setPassContent(ResR.string.str_pass)
                    tipsDialog.show()
                    initPermissionList.removeAt(0)
                }
                "phone" -> {
                    tipsDialog.setTipsTitle(ResR.string.str_phone_title)
                    tipsDialog.setTipsContent1(ResR.string.str_phone_tips)
                    tipsDialog.setImageContent(ResR.mipmap.ic_phone_pic)
                    tipsDialog.setTipsContent2(-1)
                    tipsDialog.setPassEnable(true)
                    tipsDialog.setAllowContent(ResR.string.str_set)
                    tipsDialog.setPassContent(ResR.string.str_pass)
                    tipsDialog.show()
                    initPermissionList.removeAt(0)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceInfoEvent(deviceBindInfoEvent: DeviceBindInfoEvent) {
        // Uploads first and then reloads the list, so the fresh list reflects the changed binding.
        presenter.uploadDevice()
        presenter.getDeviceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetDeviceEvent(resetDeviceEvent: FamilyRefreshEvent) {
        // Runs presenter.resetDevice for each FamilyRefreshEvent.
        presenter.resetDevice()
    }

    /**
     * Set once the first status 5 event arrives for the signed-in user and not cleared in this
     * class, so later onResume calls keep draining the prompt queue.
     */
    private var isNeedInitPermission = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceStatusEvent) {
        LogUtils.log(
            LogUtils.level, "DeviceFragment",
            "设备状态改变：${deviceStatusBean.status} sdk 状态 ${SdkManager.getInstance().fitCloudSdk.isConnected()}"
        )
        // Status 1 closes the host's loading dialog after 1 s and status 4 closes it at once;
        // status 5 starts the permission prompts for the signed-in user only.
        if (deviceStatusBean.status == 1) {
            weakHandler.postDelayed({
                (activity as? XXBaseActivity<*, *>)?.dismissDialog()
            }, 1000)
        }
        if (deviceStatusBean.status == 4) {
            if (activity is XXBaseActivity<*, *>) {
                (activity as XXBaseActivity<*, *>).dismissDialog()
            }
        }
        if (deviceStatusBean.status == 5) {
            if (presenter.mUserId == DeviceObserver.getInstance().getUserOrDefault().userId) {
                isNeedInitPermission = true
                checkInitPermission()
            }
        }
        LogUtils.log(LogUtils.level, "DeviceFragment", "开始获取设备信息 $this")
        // Every status change, whatever its value, reloads the device list so the cards show the
        // new state.
        presenter.getDeviceList()
    }

    private var isMarketEvent = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialMarketEvent(deviceInfoSyncEvent: DeviceInfoSyncEvent) {
        // Closes the loading dialog only when it was opened by the dial-market click; the flag is
        // cleared first so later info events are ignored.
        if (isMarketEvent) {
            isMarketEvent = false
            dismissDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(noticeInfoEvent: NoticeInfoEvent) {
        // Same pattern for the notification click: the isNoticeEvent flag set there is consumed by
        // the first NoticeInfoEvent.
        if (isNoticeEvent) {
            isNoticeEvent = false
            dismissDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceFunEvent(deviceFunInfoEvent: DeviceFunInfoEvent) {
        // Same pattern for the More click, consuming isMoreEvent on the first DeviceFunInfoEvent.
        if (isMoreEvent) {
            isMoreEvent = false
            dismissDialog()
        }
    }

    /**
     * Set by the notification click while waiting for notice info; cleared by onNoticeEvent.
     */
    private var isNoticeEvent = false

    /**
     * Switches the fragment to another user's devices and reloads local and server lists; unlike
     * initData it does not upload devices.
     */
    fun setFamilyUser(userId: String) {
        presenter.mUserId = userId
        StringBuilder("setFamilyUser:").append(presenter.mUserId)
        presenter.getDeviceList()
        presenter.getServerDevices()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFamilyTargetEvent(targetEvent: FamilyTargetEvent) {
        // Syncs targets only when needSync is true; a null userId returns early, before the log
        // line.
        if (targetEvent.needSync) {
            presenter.syncTarget(targetEvent.userId ?: return)
            LogUtils.log(LogUtils.level, "DeviceFragment", "onFamilyTargetEvent:$targetEvent")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceRefresh(deviceReFreshEvent: DeviceUnbindEvent) {
        //刷新设备列表
        presenter.getDeviceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoEvent(personalInfoSaveEvent: UserInfoChangeEvent) {
        // getInstance may return null, in which case the user info change is not sent on.
        CreekDeviceInfoSync.getInstance()?.startInitUserAbout()
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    /**
     * Casts the host activity, so it throws when the fragment is detached and activity is null;
     * the lazy dialogs above use it when first built.
     */
    override fun attachContext(): Context {
        return activity as Context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so a destroyed fragment stops receiving events.
        EventBusUtils.unRegister(this)
    }

    /**
     * Called by the presenter when the current device changes; it only reloads the list.
     */
    override fun onRefreshDevice() {
        //切换设备是刷新
        presenter.getDeviceList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceNameEvent(deviceNameEvent: DeviceNameEvent) {
        LogUtils.log(LogUtils.level, "DeviceFragment", "收到设备名称 ${deviceNameEvent.name}")
        // A new name is applied only while creekSdk is connected, the name is non-empty and
        // differs from deviceList[0]'s, and the current device for mUserId is not
        // isCurrentFitCloudDevice; it is then saved for deviceList[0]'s mac and that row is
        // redrawn.
        if (SdkManager.getInstance().creekSdk.isConnected()) {
            val name = deviceNameEvent.name
            if (!name.isNullOrEmpty() && deviceList.isNotEmpty() && name != deviceList[0].deviceName) {
                if (!DeviceSupportUtils.isCurrentFitCloudDevice(presenter.mUserId)) {
                    presenter.saveDeviceName(name, deviceList[0].mac)
                    deviceList[0].deviceName = name
                    deviceBindAdapter.notifyItemChanged(0)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?): DeviceFragment {
            // A null bundle becomes an empty one, so initArguments falls back to the signed-in
            // user's id.
            val fragment = DeviceFragment()
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }
}

/*
 * Shows a vertical list of device types (watch, band, and a scale when the list is for the
 * signed-in user) and checks Bluetooth, the location service and Bluetooth permissions before
 * opening the matching setup flow. A tap stores its row position in curDeviceType. It then either
 * shows a prompt dialog or calls checkPermission. That method's onGranted callback re-checks
 * Bluetooth and location, then launches WatchTypeActivity for watch or band, or steps through
 * scaleTipsDialog for the scale. Denied permissions lead to a settings dialog, and onResume can
 * show it again. The activity is registered with EventBusUtils in initView and unregistered in
 * onDestroy, and it finishes itself on two specific status events.
 */
package com.renlaren.devicemodule.activity

import app.util.ToolkitUtils
import co.quis.flutter_contacts.RecyclerDividerUtils
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import event.DeviceConnectionBean
import event.DeviceStatusEvent

import appcontext.AppContextHolder
import contract.DeviceListView
import app.binding.ListScreenBinding
import androidx.viewbinding.ViewBindings

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.BluetoothUtils
import com.renlaren.baselib.base.utils.LocationEnabledUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DeviceTypeAdapter
import com.renlaren.devicemodule.bean.DeviceTypeBean
import com.renlaren.devicemodule.dialog.BleOpenDialog
import com.renlaren.devicemodule.dialog.DeviceScaleTipsDialog
import com.renlaren.devicemodule.presenter.DeviceListPresenter
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration

import permission.PermissionCallback
import permission.PermissionRequest

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设置-我的设备
 * 设备类型
 */
class DeviceListActivity :
    XXBaseActivity<DeviceListPresenter, ListScreenBinding>(), DeviceListView {

    /**
     * The family member's user id from the intent extra, falling back to the signed-in user's id
     * and then to an empty string. Being lazy, it reads the intent on first use rather than at
     * construction.
     */
    private val familyUserId by lazy {
        intent?.getStringExtra(FAMILY_USER_ID) ?: UserService.instance.user?.userId ?: ""
    }

    /**
     * Row order here defines the position used by the click handler and by curDeviceType. The
     * first DeviceTypeBean argument is not that position: the band is added second with 2 and the
     * scale third with 1. Example: if the extra holds another user's id, only the watch and band
     * rows exist, so position 2 never occurs.
     */
    private val deviceTypes by lazy {
        val userId = familyUserId
        val data = ArrayList<DeviceTypeBean>()
        data.add(DeviceTypeBean(0, getString(com.renlaren.reslib.R.string.str_device_watch)))
        data.add(DeviceTypeBean(2, getString(com.renlaren.reslib.R.string.str_device_band)))
        // The scale row is offered only when the list is for the signed-in user or no user id is
        // known.
        if(userId.isNullOrEmpty() || userId == UserService.instance.user?.userId) {
            data.add(DeviceTypeBean(1, getString(com.renlaren.reslib.R.string.str_device_scale)))
        }
        return@lazy data
    }

    // 列表位置: 0 手表, 1 手环, 2 体重秤
    private var curDeviceType = 0

    /**
     * Inflates the layout by hand and verifies that the list, the toolbar and the back image
     * exist. id is reassigned before each lookup, so the exception names the first view that is
     * missing. Only the root and the list are stored in the binding.
     */
    override fun getViewBind(): ListScreenBinding {
        val rootView: View = layoutInflater.inflate(R.layout.activity_device_list, null, false)
        var id = R.id.device_type_list
        val recyclerView = ViewBindings.findChildViewById(rootView, id) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.toolbar
            if (ViewBindings.findChildViewById(rootView, id) as Toolbar? != null) {
                id = com.renlaren.reslib.R.id.toolbar_back_ev
                if (ViewBindings.findChildViewById(rootView, id) as ImageView? != null) {
                    return ListScreenBinding(rootView as CoordinatorLayout, recyclerView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    override fun attachContext(): Context = this

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun createPresenter(): DeviceListPresenter {
        return DeviceListPresenter(this)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy. The two subscriber methods below receive
        // events only between those calls.
        EventBusUtils.register(this)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(attachContext(), RecyclerView.VERTICAL, false)
            val builder = DividerItemDecoration.Builder(attachContext())
            RecyclerDividerUtils.setDividerColor(it, android.R.color.transparent, builder)
            ToolkitUtils.addDecoration(builder, com.renlaren.reslib.R.dimen.qb_px_26, builder, it)
            // The adapter is lazy, so first access here builds deviceTypes, which in turn reads
            // familyUserId from the intent.
            it.adapter = deviceTypeAdapter
        }
        // Bluetooth on with location on requests permissions, and Bluetooth on with location off
        // opens the location prompt. Bluetooth off with permissions missing requests them first;
        // onGranted then shows tipsDialog because Bluetooth is still off. Bluetooth off with
        // permissions already held shows tipsDialog directly.
        deviceTypeAdapter.setOnItemClickListener { _, _, position ->
            curDeviceType = position
            if (BluetoothUtils.isBluetoothEnabled(attachContext())) {
                if (LocationEnabledUtils.isLocationEnabled(attachContext())) {
                    checkPermission()
                } else {
                    locationTipsDialog.show()
                }
            } else {
                if (!PermissionUtils.isBluePermissions(attachContext())) {
                    checkPermission()
                } else {
                    tipsDialog.show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    /**
     * EventBus picks between the two overloads by parameter type. This one finishes the activity
     * when a DeviceStatusEvent carries status 5, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceStatusEvent) {
        if (deviceStatusBean.status == 5) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceConnectionBean) {
        if (deviceStatusBean.status == 2) {
            finish()
        }
    }

    /**
     * Set from onDenied's doNotAskAgain flag. While true, every onResume re-checks the Bluetooth
     * permissions.
     */
    private var isRequestLocation: Boolean = false

    var isDialogShow: Boolean = false

    /**
     * On returning to the screen, for example from the settings page opened by a denied dialog,
     * missing Bluetooth permissions bring back a prompt. It is the location dialog if location
     * permission is also missing, and the Bluetooth dialog otherwise.
     */
    override fun onResume() {
        super.onResume()
        if (isRequestLocation) {
            if (!PermissionUtils.isBluePermissions(attachContext())) {
                if (!PermissionUtils.isLocationPermission(attachContext(), false)) {
                    locationDeniedTipsDialog.show()
                } else {
                    blueDeniedTipsDialog.show()
                }
            }
        }
    }

    /**
     * Asks the user to turn on Bluetooth; confirming sets isDialogShow and calls enableBluetooth.
     * Like the other dialogs it is built on first show.
     */
    private val tipsDialog by lazy {
        BleOpenDialog(attachContext()).apply {
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                }

                override fun onSure() {
                    isDialogShow = true
                    BluetoothUtils.enableBluetooth(attachContext())
                }

                override fun onPass() {
                }
            })
        }
    }

    /**
     * Requests the permission set from getBluePermissions. The result arrives later through the
     * callback, so nothing after this call may rely on it.
     */
    private fun checkPermission() {
        PermissionRequest(this).also {
            it.permissions(PermissionUtils.getBluePermissions())
        }.request(object : PermissionCallback {
            override fun onDenied(
                permissions: MutableList<String>,
                doNotAskAgain: Boolean
            ) {
                isRequestLocation = doNotAskAgain
                // Location permission is checked first so that the user is sent to the more basic
                // missing permission before the Bluetooth one.
                if (!PermissionUtils.isLocationPermission(attachContext(), false)) {
                    locationDeniedTipsDialog.show()
                } else {
                    blueDeniedTipsDialog.show()
                }
            }

            override fun onGranted(
                permissions: MutableList<String>,
                allGranted: Boolean
            ) {
                // A partial grant does nothing here; only a full grant continues to a device flow.
                if (allGranted) {
                    // curDeviceType is the row position, so 0 is the watch, 1 the band and 2 the
                    // scale. Bluetooth and location are checked again because the request may have
                    // started while Bluetooth was off.
                    when (curDeviceType) {
                        0, 1 -> {
                            if (BluetoothUtils.isBluetoothEnabled(attachContext())) {
                                if (LocationEnabledUtils.isLocationEnabled(attachContext())) {
                                    // Passes "device_type_watch" for position 0 and
                                    // "device_type_band" for position 1, forwarding familyUserId
                                    // so setup targets the chosen family member.
                                    WatchTypeActivity.newInstance(
                                        attachContext(),
                                        when(curDeviceType) {
                                            0 -> {
                                                "device_type_watch"
                                            }
                                            else -> {
                                                "device_type_band"
                                            }
                                        },
                                        familyUserId
                                    )
                                } else {
                                    locationTipsDialog.show()
                                }
                            } else {
                                tipsDialog.show()
                            }
                        }
                        2 -> {
                            // The scale flow starts with the tips dialog and receives no
                            // familyUserId, since that row exists only for the signed-in user.
                            scaleTipsDialog.show()
                        }
                    }
                }
            }
        })
    }

    private val locationTipsDialog by lazy {
        // Sends the user to the system location-source settings when the location service is off,
        // then dismisses itself.
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(com.renlaren.reslib.R.string.str_location_service_tips)
            setTipsTitle(-1)
            setAllowContent(com.renlaren.reslib.R.string.str_sure)

            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onSure() {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    dismiss()
                }

                override fun onClose() {
                }

                override fun onPass() {
                }
            })
        }
    }

    private val locationDeniedTipsDialog by lazy {
        // Shown when location permission is missing; confirming opens the app's settings through
        // PermissionUtils.toSetting and dismisses the dialog.
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(com.renlaren.reslib.R.string.str_permission_tips)
            setTipsContent1(com.renlaren.reslib.R.string.str_location_permission_tips)
            setAllowContent(com.renlaren.reslib.R.string.str_set)

            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                    dismiss()
                }

                override fun onClose() {
                }

                override fun onPass() {
                }
            })
        }
    }

    private val blueDeniedTipsDialog by lazy {
        // Shown when location permission is held but Bluetooth permissions are not; confirming
        // opens the app's settings.
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(com.renlaren.reslib.R.string.str_permission_tips)
            setTipsContent1(com.renlaren.reslib.R.string.str_ble_permission_tips)
            setAllowContent(com.renlaren.reslib.R.string.str_set)

            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                }

                override fun onClose() {
                }

                override fun onPass() {
                }
            })
        }
    }

    private val scaleTipsDialog by lazy {
        // Walks through three tip pages: each onAction type advances to the next page. The third
        // page dismisses the dialog and opens ScanScaleDeviceActivity.
        DeviceScaleTipsDialog(this)
            .apply {
                setOnDialogStatusListener(object : DeviceScaleTipsDialog.OnDialogStatusListener {
                    override fun onAction(type: Int) {
                        kotlin.run {
                            when (type) {
                                DeviceScaleTipsDialog.SCALE_TIPS_1 -> {
                                    startTips2()
                                }
                                DeviceScaleTipsDialog.SCALE_TIPS_2 -> {
                                    startTips3()
                                }
                                DeviceScaleTipsDialog.SCALE_TIPS_3 -> {
                                    dismiss()
                                    startActivity(Intent(attachContext(), ScanScaleDeviceActivity::class.java))
                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }

                    override fun onHelp() {
                    }

                })
            }
    }

    private val deviceTypeAdapter by lazy {
        // Backed by the same deviceTypes list, so adapter positions match the order built there.
        DeviceTypeAdapter(deviceTypes)
    }

    companion object {
        const val FAMILY_USER_ID: String = "family_user_id"

        // 传递过来,没有则取自身
        @JvmStatic
        fun newInstance(context: Context, familyUserId: String) {
            // Always puts the extra, so the fallbacks in familyUserId apply only when the activity
            // is started without going through this method.
            context.startActivity(Intent(context, DeviceListActivity::class.java).apply {
                putExtra(FAMILY_USER_ID, familyUserId)
            })
        }
    }
}

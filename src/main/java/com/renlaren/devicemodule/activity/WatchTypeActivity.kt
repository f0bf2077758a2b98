/*
 * Shows a list of watch or band models and, once one is tapped, checks Bluetooth, the location
 * service and Bluetooth permissions before opening the scan screen. Two intent extras pick which
 * model list is shown and which family user the device is bound to, and both are read lazily. A
 * row tap stores its index in curDevicePosition, which the permission callback and the choose-user
 * dialog later use to read the model id from the same list the adapter shows. Each dialog is built
 * once on first use and reused, and the screen listens on the event bus from initView until
 * onDestroy.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.viewlib.view.DividerItemDecoration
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
import appcontext.AppContextHolder
import app.binding.ToolbarListBinding
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.BluetoothUtils
import com.renlaren.baselib.base.utils.LocationEnabledUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.homemodule.home.family.MyFamilyUserForBindDeviceActivity
import com.renlaren.devicemodule.adapter.WatchTypeAdapter
import com.renlaren.devicemodule.bean.WatchTypeBean
import com.renlaren.devicemodule.dialog.BleOpenDialog
import com.renlaren.devicemodule.presenter.WatchTypePresenter
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.ChooseUserForDeviceDialog
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.listener.OnFamilyTipsListener
import contract.WatchTypeView
import event.DeviceStatusEvent
import org.greenrobot.eventbus.Subscribe
import navigation.AppNavigator
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionCallback
import permission.PermissionRequest
import app.util.ToolkitUtils
import androidx.viewbinding.ViewBindings
import kotlin.jvm.JvmStatic

/*
* 选择手表/手环型号
* */
class WatchTypeActivity : XXBaseActivity<WatchTypePresenter, ToolbarListBinding>(),
    WatchTypeView {


    /**
     * Defaults to the watch constant when the extra is absent. The title check compares against
     * the band constant while the list choice compares against the watch constant, so any other
     * string gets the default title together with the band list.
     */
    private val deviceType by lazy {
        intent?.getStringExtra(DEVICE_TYPE) ?: DEVICE_TYPE_WATCH
    }
    /**
     * Falls back to the logged-in user's id, then to an empty string when no user is stored;
     * checkPermission compares this value with the logged-in id to decide whether the scan targets
     * a family member.
     */
    private val familyUserId by lazy {
        intent?.getStringExtra(FAMILY_USER_ID) ?: UserService.getInstance().user?.userId ?: ""
    }

    /**
     * Extra keys and device type values; the keys must match the ones the lazy properties above
     * read back.
     */
    companion object {
        const val DEVICE_TYPE = "device_type"
        const val FAMILY_USER_ID = "family_user_id"
        const val DEVICE_TYPE_WATCH = "device_type_watch"
        const val DEVICE_TYPE_BAND = "device_type_band"


        @JvmStatic
        fun newInstance(context: Context, deviceType: String, familyUserId: String) {
            val intent = Intent(context, WatchTypeActivity::class.java)
            intent.putExtra(DEVICE_TYPE, deviceType)
            intent.putExtra(FAMILY_USER_ID, familyUserId)
            context.startActivity(intent)
        }
    }


    /**
     * Builds the binding by hand, looking up the toolbar, the back icon and the list in that
     * order; id always holds the last id tried, so the exception names the first missing view. For
     * example, if the toolbar exists but the back icon does not, id still holds the back icon id
     * when the loop falls through. The back icon is only checked and not stored, and the root must
     * be a CoordinatorLayout for the cast to succeed.
     */
    override fun getViewBind(): ToolbarListBinding {
        val view = layoutInflater.inflate(com.renlaren.devicemodule.R.layout.activity_watch_type, null, false)
        var id = com.renlaren.devicemodule.R.id.toolbar
        val toolbar = ViewBindings.findChildViewById(view, id) as Toolbar?
        if (toolbar != null) {
            id = R.id.toolbar_back_ev
            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                id = com.renlaren.devicemodule.R.id.watch_type_list
                val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                if (recyclerView != null) {
                    return ToolbarListBinding(toolbar, view as CoordinatorLayout, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun initData() {
    }

    override fun initView() {
        // Registration here must stay paired with unRegister in onDestroy, or events would reach a
        // destroyed activity.
        EventBusUtils.register(this)
        if (deviceType == DEVICE_TYPE_BAND) {
            binding.toolbar.setTitle(R.string.str_device_band)
        }
        // Vertical list with transparent dividers sized by qb_px_26; reading watchTypeAdapter here
        // creates it, which reads deviceType from the intent at that moment.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(attachContext(), LinearLayoutManager.VERTICAL, false)
            val itemDecoration = DividerItemDecoration.Builder(attachContext())
            RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, itemDecoration)
            ToolkitUtils.addDecoration(itemDecoration, R.dimen.qb_px_26, itemDecoration, this)
            adapter = watchTypeAdapter
        }
        // Bluetooth on and location on leads to the permission request, and Bluetooth on with
        // location off shows the location dialog. With Bluetooth off, missing permissions are
        // requested first (the callback then shows the Bluetooth dialog, since Bluetooth is still
        // off), and if permissions are already held the Bluetooth dialog is shown directly. The
        // position is stored before any branch so later callbacks read this row.
        watchTypeAdapter.setOnItemClickListener { adapter,
                                                  view,
                                                  position ->
            curDevicePosition = position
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
     * Runs on the main thread; only status 5 closes the screen and every other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceStatusEvent) {
        if (deviceStatusBean.status == 5) {
            finish()
        }
    }

    override fun createPresenter(): WatchTypePresenter {
        return WatchTypePresenter(this)
    }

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
     * Index into whichever model list the adapter shows; it starts at 0 and only row clicks change
     * it.
     */
    private var curDevicePosition = 0

    private var isDialogShow = false
    /**
     * Shown when Bluetooth is off; confirming asks BluetoothUtils to turn it on, and the other two
     * callbacks do nothing.
     */
    private val tipsDialog by lazy {
        val mDialog = BleOpenDialog(attachContext())
        mDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onPass() {

            }

            override fun onClose() {

            }

            override fun onSure() {
                isDialogShow = true
                BluetoothUtils.enableBluetooth(attachContext())
            }
        })
        mDialog
    }

    /**
     * Shown when the location service is off; confirming opens the system location settings and
     * dismisses the dialog.
     */
    private val locationTipsDialog by lazy {
        val mDialog = SimpleBottomTipsDialog(attachContext())
        mDialog.setTipsContent1(R.string.str_location_service_tips)
        mDialog.setTipsTitle(-1)
        mDialog.setAllowContent(R.string.str_sure)
        mDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onPass() {

            }

            override fun onClose() {

            }

            override fun onSure() {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
                mDialog.dismiss()
            }
        })
        mDialog
    }


    /**
     * Shown only after a permission request is denied with do-not-ask-again; confirming opens the
     * app's settings screen.
     */
    private val locationDeniedTipsDialog by lazy {
        val mDialog = SimpleBottomTipsDialog(attachContext())
        mDialog.setTipsTitle(R.string.str_permission_tips)
        mDialog.setTipsContent1(R.string.str_location_permission_tips)
        mDialog.setAllowContent(R.string.str_set)
        mDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onPass() {

            }

            override fun onClose() {

            }

            override fun onSure() {
                PermissionUtils.toSetting(attachContext())
                mDialog.dismiss()
            }
        })

        mDialog
    }

    /**
     * Row order here is the display order, so curDevicePosition indexes this list directly; the
     * first string of each entry is the model id passed to the scan and family screens.
     */
    private val deviceTypes by lazy {
        mutableListOf<WatchTypeBean>(
            WatchTypeBean(
                "watch_al_mini",
                R.mipmap.ic_device_al_watch_mini,
                "Orbit Watch Mini"
            ),
            WatchTypeBean(
                "watch_al",
                R.mipmap.ic_device_al_watch,
                "Orbit Watch"
            ),
            WatchTypeBean(
                "watch_al2",
                R.mipmap.ic_device_al2_watch,
                "Orbit Watch 2"
            ),
            WatchTypeBean(
                "watch_al_r1",
                R.mipmap.ic_device_al_r1,
                "Orbit Watch R1"
            ),
            WatchTypeBean(
                "watch_al_r2",
                R.mipmap.ic_device_al_r2,
                "Orbit Watch R2"
            ),
            WatchTypeBean(
                "watch_al_r2_gps",
                R.mipmap.ic_device_al_r2_g,
                "Orbit Watch R2 GPS"
            ),
            WatchTypeBean(
                "watch_alk1",
                R.mipmap.ic_device_al_k1,
                "Orbit Watch Kids"
            ),
            WatchTypeBean(
                "watch_al_ee",
                R.mipmap.ic_device_al_ee,
                "Orbit Watch Explorer Edition"
            ),
            WatchTypeBean(
                "watch_al_ee_gps",
                R.mipmap.ic_device_al_ee_gps,
                "Orbit Watch Explorer Edition Pro"
            ),
            WatchTypeBean(
                "watch_ap_mini",
                R.mipmap.ic_device_vp_watch_mini,
                "Nova Watch Mini"
            )
        )
    }

    /**
     * Band models, used for every deviceType other than the watch constant.
     */
    private val deviceBandTypes by lazy {
        mutableListOf<WatchTypeBean>(
            WatchTypeBean(
                "watch_al_band",
                R.mipmap.ic_device_al_band,
                "Orbit Band"
            ),
            WatchTypeBean(
                "watch_al_band2",
                R.mipmap.ic_device_al_band2,
                "Orbit Band 2"
            ),
            WatchTypeBean(
                "watch_ap_band",
                R.mipmap.ic_device_vp_band,
                "Nova Band"
            )
        )
    }

    /**
     * Picks its list with the same condition as the lookups in chooseUserDialog and
     * checkPermission, so a clicked position always maps to the model shown in that row.
     */
    private val watchTypeAdapter by lazy {
        WatchTypeAdapter(if (deviceType == DEVICE_TYPE_WATCH) deviceTypes else deviceBandTypes)
    }

    /**
     * Asks who the device is for. onSure scans for the current user without a family user.
     * onCancle stops guests with a login prompt and otherwise sends the model id to the family
     * explanation or to the family member picker.
     */
    private val chooseUserDialog by lazy {
        val mDialog = ChooseUserForDeviceDialog(attachContext())
        mDialog.setOnDialogTipsListener(object : OnFamilyTipsListener {
            override fun onCancle() {

                if (UserService.getInstance().isGuestUser) {
                    unLoginTipsDialog.show()
                } else {
                    val watchType = if (deviceType == DEVICE_TYPE_WATCH) {
                        deviceTypes[curDevicePosition].watchType
                    } else {
                        deviceBandTypes[curDevicePosition].watchType
                    }
                    // The family feature is explained first, until that has been seen once.
                    if (SettingImpl.getSetting(UserService.getInstance().user?.userId.orEmpty(), "", "user_family_init") == null) {
                        AppNavigator.getInstance().homeRouteApi.toFamilyUseExplain(watchType)
                    } else {
                        MyFamilyUserForBindDeviceActivity.newInstance(attachContext(), watchType)
                    }
                }
            }

            override fun onSure() {
                val watchType = if (deviceType == DEVICE_TYPE_WATCH) {
                    deviceTypes[curDevicePosition].watchType
                } else {
                    deviceBandTypes[curDevicePosition].watchType
                }
                ScanDeviceActivity.newInstance(attachContext(), watchType)
            }

        })
        mDialog
    }

    /**
     * Requests the Bluetooth permission set; after a full grant the callback repeats the Bluetooth
     * and location checks before choosing between scanning, the choose-user dialog and one of the
     * tips dialogs.
     */
    private fun checkPermission() {
        PermissionRequest(this).run {
            permissions(PermissionUtils.getBluePermissions())
            request(object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // A denial without do-not-ask-again shows nothing, so tapping a row again asks
                    // for the permissions again.
                    if (doNotAskAgain) {
                        // permission deny， go set
                        locationDeniedTipsDialog.show()
                    }
                }

                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // A partial grant ends the flow here without any message.
                    if (!allGranted) {
                        return
                    }
                    if (BluetoothUtils.isBluetoothEnabled(attachContext())) {
                        //示意如何检查已开启定位服务
                        if (LocationEnabledUtils.isLocationEnabled(attachContext())) {
                            val familyUser = FamilyUserImpl.getUser(familyUserId)
                            // The scan is attached to a family member only when the target ID
                            // differs from the logged-in user and a stored family user exists for
                            // it. Any other case, including no logged-in user, falls through to a
                            // choice of who the device is for.
                            if (UserService.getInstance().user?.userId != familyUserId && familyUser != null) {
                                val watchType = if (deviceType == DEVICE_TYPE_WATCH) {
                                    deviceTypes[curDevicePosition].watchType
                                } else {
                                    deviceBandTypes[curDevicePosition].watchType
                                }
                                // The stored family user is passed along so the scanned device is
                                // bound to that member rather than to the logged-in user.
                                ScanDeviceActivity.newInstance(attachContext(), watchType,familyUser)

                            }else{
                                chooseUserDialog.show()
                            }

                        } else {
                            locationTipsDialog.show()
                        }
                    } else {
                        tipsDialog.show()
                    }
                }
            })
        }
    }

    /**
     * Shown to guests who pick the family path; confirming clears the header platform, logs out
     * and opens the login screen.
     */
    private val unLoginTipsDialog by lazy {
        val mSimpleBottomTipsDialog = SimpleBottomTipsDialog(attachContext())
        mSimpleBottomTipsDialog.setTipsTitle(" ")
        mSimpleBottomTipsDialog.setTipsContent1(R.string.str_un_login_tips)
        mSimpleBottomTipsDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onPass() {

            }

            override fun onClose() {

            }

            override fun onSure() {
                // The safe call skips only this header step when getInstance returns null; logout
                // and the move to login still run.
                HeaderAgent.getInstance()?.platform = 0
                UserService.getInstance().logout()
                AppContextHolder.getInstance().application.toLogin()

            }
        })
        mSimpleBottomTipsDialog
    }

}

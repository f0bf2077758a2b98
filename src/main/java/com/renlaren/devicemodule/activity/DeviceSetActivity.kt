/*
 * Builds and drives a settings screen for one bound device: a grouped list of function rows, two
 * button rows for restore and unbind, and the dialogs those rows open. The lazily built funList is
 * the model the whole screen shares, and DeviceFunAdapter renders it. Presenter callbacks such as
 * onDeviceInfo, onAlarmTips, onDeviceFun and the isSupport methods write into funList in place.
 * Connection callbacks flip each row's connect flag and the weather row's enabled flag. Every
 * update looks a row up again by its resource id through getItemTypeId, because unsupported rows
 * are removed at runtime and positions shift.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.provider.Settings
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import appcontext.AppContextHolder
import app.binding.DeviceSetBinding
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.LocationEnabledUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DeviceFunAdapter
import com.renlaren.devicemodule.bean.BaseDeviceFunBean
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.bean.DeviceFunItemBean
import com.renlaren.devicemodule.bean.DeviceInfoBean
import com.renlaren.devicemodule.listener.OnItemActionClickListener
import com.renlaren.devicemodule.presenter.DeviceSetPresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DeviceSetView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.TipsBarDialog
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.listener.OnDialogOptionListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback
import event.DeviceConfigEvent
import org.greenrobot.eventbus.Subscribe
import permission.PermissionCallback
import permission.PermissionRequest
import app.util.ToolkitUtils

import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the DeviceSetView that DeviceSetPresenter reports to, and as the HandlerCallback that
 * receives the delayed refresh message sent from onResume.
 */
class DeviceSetActivity : DeviceBaseActivity<DeviceSetPresenter, DeviceSetBinding>(),
    DeviceSetView, HandlerCallback {

    companion object {
        const val DEVICE_NAME = "device_name"
        /**
         * Starts this screen. The device name goes in as an extra, and the MAC and user id are
         * handed to DeviceBaseActivity.getIntentData on the same intent before it is launched.
         */
        @JvmStatic
        fun newInstance(context: Context, macStr: String, deviceName: String, userId: String) {
            val intent = Intent(context, DeviceSetActivity::class.java)
            intent.putExtra(DEVICE_NAME, deviceName)
            DeviceBaseActivity.getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent only once. It is null when the screen is started without newInstance,
     * and onDeviceInfo later replaces the toolbar title anyway.
     */
    private val deviceName: String? by lazy { intent.getStringExtra(DEVICE_NAME) }

    /**
     * Constructed with this activity as its HandlerCallback, so messages it delivers arrive in
     * onMessage.
     */
    private val weakHandler: MessageHandler<DeviceSetActivity> by lazy {
        MessageHandler(this)
    }

    override fun attachContext(): Context = this
    override fun attachApplication(): Application? =
        AppContextHolder.getInstance().application

    override fun getLayoutView(): View = binding.root

    /**
     * Sets the observer's pendingTag to the current MAC before issuing the five presenter
     * requests. Each request answers through its own view callback, and each of those callbacks
     * patches its own rows in funList.
     */
    override fun initData() {
        DeviceObserver.getInstance()!!.pendingTag = currentMac
        presenter.getDeviceInfo(currentMac)
        presenter.getDeviceFun(currentMac)
        presenter.getAlarmTips()
        presenter.isSupportSportPush(currentMac)
        presenter.isSupportWomenHealth(currentMac)
    }

    /**
     * Holds the last DeviceInfoBean delivered by onDeviceInfo. It stays null until then, so the
     * wear-type dialog cannot open before the first info result.
     */
    internal var deviceInfoBean: DeviceInfoBean? = null

    /**
     * Built on first access, which happens in initView through refreshDeviceStatus. Resources,
     * strings and the user's sex are read only at that moment. The result is seven top-level
     * entries: five titled groups of rows, then two entries with type 1 and their own ids that
     * onButtonItemClick handles. Inner item lists stay mutable so that rows can be removed when
     * the device lacks a feature.
     */
    private val funList: List<BaseDeviceFunBean> by lazy {
        val tmpFunList: MutableList<BaseDeviceFunBean> = ArrayList()
        // - 正常
        // DeviceFun
        val funItemBean = BaseDeviceFunBean()
        // Group titles and row titles are string resource ids, not strings. Tips and info hold
        // resolved text that later callbacks overwrite.
        funItemBean.title = ResR.string.str_normal
        
        val items = java.util.ArrayList<DeviceFunItemBean>()
        // Rows with a cls are opened as activities by onItemClick. Rows without one are handled by
        // their id in the when block there. The numeric actionType is passed through to the
        // adapter unchanged.
        items += DeviceFunItemBean().apply {
            actionType = 5
            tipsColor = Color.RED
            title = ResR.string.str_dial
            cls = DialMarketActivity::class.java
            id = R.id.device_dial

            isNeedConnect = true
        }
        items += DeviceFunItemBean().apply {
            actionType = 5
            tipsColor = resources.getColor(ResR.color.color_787878)
            tips = getString(ResR.string.str_open)
            title = ResR.string.str_msg
            cls = NotifySettingActivity::class.java
            id = R.id.device_msg

            isNeedConnect = true
        }
        items += DeviceFunItemBean().apply {
            actionType = 5
            title = ResR.string.str_in_call
            cls = InCallActivity::class.java
            tips = getString(ResR.string.str_open)
            id = R.id.device_phone

            isNeedConnect = true
        }
        items += DeviceFunItemBean().apply {
            actionType = 5
            tipsColor = resources.getColor(ResR.color.color_787878)
            tips = ""
            // The empty tip is filled in later by onAlarmTips once the presenter reports the next
            // alarm.
            title = ResR.string.str_next_alarm
            cls = AlarmActivity::class.java
            id = R.id.device_alarm

            isNeedConnect = true
        }
        funItemBean.items = items
        tmpFunList += (funItemBean)
        
        // - FIT
        // DeviceFun
        val funItemBean2 = BaseDeviceFunBean()
        funItemBean2.title = ResR.string.str_fit
        val items2 = java.util.ArrayList<DeviceFunItemBean>()

        items2 += DeviceFunItemBean().apply {
            actionType = 5
            tipsColor = resources.getColor(ResR.color.color_787878)
            tips = getString(ResR.string.str_close)
            title = ResR.string.str_continuous
            cls = MonitorActivity::class.java
            id = R.id.device_hr

            isNeedConnect = true
        }
        items2 += DeviceFunItemBean().apply {
            actionType = 5
            tipsColor = resources.getColor(ResR.color.color_787878)
            tips = getString(ResR.string.str_close)
            title = ResR.string.str_sedentary_remind
            id = R.id.device_sedentary
            cls = SedentaryRemindActivity::class.java

            isNeedConnect = true
        }
        items2 += DeviceFunItemBean().apply {
            actionType = 5
            tipsColor = resources.getColor(ResR.color.color_787878)
            tips = getString(ResR.string.str_close)
            title = ResR.string.str_drink_remind
            id = R.id.device_drink
            cls = DrinkRemindActivity::class.java

            isNeedConnect = true
        }

        // user women
        val user = UserService.getInstance().user
        // The menstrual row is added whenever sex is not 1, and that includes a null user. If it
        // is left out, every later lookup of device_menstrual finds nothing and is skipped.
        if (user?.sex != 1) {
            items2 += DeviceFunItemBean().apply {
                actionType = 5
                title = ResR.string.str_wm_men
                tipsColor = resources.getColor(ResR.color.color_787878)
                tips = getString(ResR.string.str_close)
                id = R.id.device_menstrual
                cls = MenstrualCycleActivity::class.java

                isNeedConnect = true
            }
        }
        
        funItemBean2.items = items2
        tmpFunList += (funItemBean2)
        
        // - APP
        // DeviceFun
        val funItemBean3 = BaseDeviceFunBean()
        funItemBean3.title = ResR.string.str_app
        
        val items3 = java.util.ArrayList<DeviceFunItemBean>()
        items3 += DeviceFunItemBean().apply {
            actionType = 4
            title = ResR.string.str_sport_type
            cls = SportPushActivity::class.java
            id = R.id.device_sport_push

            isNeedConnect = true
        }
        // The weather row has no cls. Its clicks arrive through onSwitch when it is enabled and
        // through onDisable when it is not, and refreshStatus decides which.
        items3 += DeviceFunItemBean().apply {
            actionType = 3
            tipsColor = resources.getColor(ResR.color.color_787878)
            title = ResR.string.str_weather
            id = R.id.device_weather

            isNeedConnect = true
        }
        
        items3 += DeviceFunItemBean().apply {
            actionType = 4
            title = ResR.string.str_userful_contact
            id = R.id.device_contact
            cls = ContactActivity::class.java

            isNeedConnect = true
        }
        
        funItemBean3.items = items3
        tmpFunList += (funItemBean3)

        
        // - SYSTEM
        // DeviceFun
        val funItemBean4 = BaseDeviceFunBean()
        funItemBean4.title = ResR.string.str_system
        val items4 = java.util.ArrayList<DeviceFunItemBean>()
        // Configured but not added to the list
        DeviceFunItemBean().apply {
            actionType = 5
            title = ResR.string.str_music
            cls = MusicControlActivity::class.java
            tips = getString(ResR.string.str_open)
            id = R.id.device_music

            isNeedConnect = true
        }
        items4 += DeviceFunItemBean().apply {
            actionType = 5
            title = ResR.string.str_raise_screen
            cls = RaiseRemindActivity::class.java
            tips = getString(ResR.string.str_open)
            id = R.id.device_turn

            isNeedConnect = true
        }
        items4 += DeviceFunItemBean().apply {
            // Like the photo row below, this row has no cls, so a click reaches the id dispatch in
            // onItemClick only while the device is connected.
            actionType = 4
            itemType = 1
            title = ResR.string.str_ble_voice
            tips = getString(ResR.string.str_ble_voice_tips)
            id = R.id.device_ble_voice

            isNeedConnect = true
        }
        items4 += DeviceFunItemBean().apply {
            actionType = 5
            title = ResR.string.str_strengthen_monitoring
            tips = getString(ResR.string.str_close)
            cls = WearDetectionActivity::class.java
            id = R.id.device_strengthen

            isNeedConnect = true
        }
        items4 += DeviceFunItemBean().apply {
            actionType = 5
            itemType = 1
            title = ResR.string.str_find_watch
            tips = getString(ResR.string.str_find_watch_tips)
            id = R.id.device_find_device

            isNeedConnect = true
        }
        items4 += DeviceFunItemBean().apply {
            actionType = 5
            title = ResR.string.str_wear_type
            tips = getString(ResR.string.str_hand_left)
            id = R.id.device_wear

            isNeedConnect = true
        }
        items4 += DeviceFunItemBean().apply {
            actionType = 4
            title = ResR.string.str_raise_take_photo
            id = R.id.device_photo

            isNeedConnect = true
        }
        // Configured but not added to the list
        DeviceFunItemBean().apply {
            actionType = 4
            title = ResR.string.str_device_lang
            cls = DeviceLangActivity::class.java
            id = R.id.device_dial

            isNeedConnect = true
        }

        funItemBean4.items = items4
        tmpFunList += (funItemBean4)

        // - ABOUT
        // DeviceFun
        val funItemBean5 = BaseDeviceFunBean()
        funItemBean5.title = ResR.string.str_about
        
        val items5 = mutableListOf<DeviceFunItemBean>()
        // Configured but not added to the list
        DeviceFunItemBean().apply {
            tips = getString(ResR.string.str_has_update)
            tipsColor = Color.RED
            actionType = 2
            title = ResR.string.str_device_update
            cls = OtaActivity::class.java
            id = R.id.device_update
        }
        // The About rows carry info text and no cls. Clicking one while connected falls through to
        // the empty else branch of the dispatch.
        items5 += DeviceFunItemBean().apply {
            actionType = 1
            title = ResR.string.str_device_sync
            info = getString(ResR.string.str_today)
            id = R.id.device_sync
        }
        
        items5 += DeviceFunItemBean().apply {
            actionType = 1
            title = ResR.string.str_device_name
            // Name, version, MAC and serial start empty and are filled from DeviceInfoBean in
            // onDeviceInfo.
            info = ""
            id = R.id.device_name
        }
        items5 += DeviceFunItemBean().apply {
            actionType = 1
            title = ResR.string.str_device_version
            info = ""
            id = R.id.device_version
        }
        items5 += DeviceFunItemBean().apply {
            actionType = 1
            title = ResR.string.str_mac_addrees
            info = ""
            id = R.id.device_mac
        }
        items5 += DeviceFunItemBean().apply {
            actionType = 1
            title = ResR.string.str_sn_num
            info = ""
            id = R.id.device_sn
        }

        funItemBean5.items = items5
        tmpFunList += (funItemBean5)

        // - Button action
        // DeviceFun
        val funItemBean6 = BaseDeviceFunBean()
        // A type of 1 with an id and no items marks a button entry. Its clicks go to
        // onButtonItemClick with this id.
        funItemBean6.type = 1
        funItemBean6.title = ResR.string.str_device_recover
        funItemBean6.id = R.id.device_recovery

        tmpFunList += (funItemBean6)

        val funItemBean7 = BaseDeviceFunBean()
        funItemBean7.type = 1
        funItemBean7.title = ResR.string.str_device_unbind
        funItemBean7.id = R.id.device_unbind

        tmpFunList += (funItemBean7)

        return@lazy tmpFunList
    }

    /**
     * setSureDismiss(false) keeps the dialog open after confirming, so it can show the unbinding
     * message until onUnbindFinish dismisses it.
     */
    internal val unbindDialog: SimpleBottomTipsDialog by lazy {
        val simpleBottomTipsDialog: SimpleBottomTipsDialog =
            SimpleBottomTipsDialog(attachContext())
        simpleBottomTipsDialog.setTipsTitle(ResR.string.str_device_unbind)
        simpleBottomTipsDialog.setSureDismiss(false)
        simpleBottomTipsDialog.setTipsContent1(ResR.string.str_device_unbind_tips)
        simpleBottomTipsDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            // Disables the actions first so a second tap cannot start another unbind. A connected
            // device unbinds through the presenter; otherwise the device is deleted without
            // talking to it.
            override fun onSure() {
                simpleBottomTipsDialog.setActionEnable(false)
                simpleBottomTipsDialog.setTipsTitle(-1)
                simpleBottomTipsDialog.setTipsContent1(ResR.string.str_device_unbinding)
                if (isConnected) {
                    presenter.unbind()
                } else {
                    presenter.delDevice()
                }
            }

            override fun onPass() {

            }
        })
        return@lazy simpleBottomTipsDialog
    }

    /**
     * Unlike the unbind dialog, this one closes as soon as it is confirmed.
     */
    internal val recoveryDialog: SimpleBottomTipsDialog by lazy {
        val simpleBottomTipsDialog: SimpleBottomTipsDialog = SimpleBottomTipsDialog(attachContext())
        simpleBottomTipsDialog.setTipsTitle(ResR.string.str_device_recover)
        simpleBottomTipsDialog.setTipsContent1(ResR.string.str_device_recovery_tips)
        simpleBottomTipsDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            // Connection is checked again when the user confirms, because it can drop while the
            // dialog is open. A disconnected device gets the not-connected dialog instead of a
            // restore.
            override fun onSure() {
                simpleBottomTipsDialog.dismiss()
                if (isConnected) {
                    presenter.recovery()
                } else {
                    showUnConnectDialog()
                }
            }

            override fun onPass() {

            }

        })
        return@lazy simpleBottomTipsDialog
    }

    /**
     * Creates the adapter over the shared funList. The listener routes every kind of row
     * interaction back into this activity's dialogs and presenter calls.
     */
    private val deviceFunAdapter: DeviceFunAdapter by lazy {
        return@lazy DeviceFunAdapter(funList, object : OnItemActionClickListener {
            override fun onButtonItemClick(id: Int) {
                // Unbind is the only action allowed without a connection; every other button id
                // stops at the not-connected dialog.
                if (id == R.id.device_unbind) {
                    unbindDialog.show()
                    return
                } else if (!isConnected) {
                    showUnConnectDialog()
                    return
                }

                if (id == R.id.device_recovery) {
                    recoveryDialog.show()
                }

                if (id == R.id.device_sync_test) {
                    presenter.startSyncTest()
                }
            }

            // Explains why a disabled row cannot be used. For the weather row, missing location
            // services are reported first, then a missing location permission. Only when both are
            // in place, or for any other row, is the cause taken to be the lost connection.
            override fun onDisable(id: Int) {
                if (id == R.id.device_weather) {
                    if (!LocationEnabledUtils.isLocationEnabled(attachContext())) {
                        locationTipsDialog.show()
                        return
                    } else if (!PermissionUtils.isLocationPermission(
                            attachContext(),
                            true
                        )
                    ) {
                        weatherTipsDialog.show()
                        return
                    }
                }
                showUnConnectDialog()
            }

            // Rows with a cls are gated on the row's own isConnect flag, which refreshDeviceStatus
            // copies from isConnected. Rows without a cls check isConnected directly. Rows with
            // isNeedConnect false would open even while disconnected.
            override fun onItemClick(itemBean: DeviceFunItemBean) {
                if (itemBean.cls != null) {
                    if (itemBean.isNeedConnect && !itemBean.isConnect) {
                        showUnConnectDialog()
                        return
                    }

                    // Each opened screen receives the MAC under "MAC" and the user id under
                    // "userId".
                    val intent = Intent(attachContext(), itemBean.cls)
                    intent.putExtra("MAC", currentMac)
                    intent.putExtra("userId", currentUserId)
                    startActivity(intent)
                    return
                } else if (!isConnected) {
                    showUnConnectDialog()
                    return
                }

                when (itemBean.id) {
                    R.id.device_find_device -> {
                        presenter.findDevice()
                    }
                    R.id.device_wear -> {
                        // Does nothing until device info has arrived. The dialog is preselected
                        // with the stored wear type, 0 or 1, matching the order in wearTypeData.
                        deviceInfoBean?.let { tmp ->
                            wearTypeDialog.setCurrentSelect(tmp.wearType)
                            wearTypeDialog.show()
                        }
                    }
                    R.id.device_photo -> {
                        // With the permission already held, the camera screen opens at once.
                        // Otherwise the permission is requested, and the screen opens only if all
                        // of it is granted.
                        if (PermissionUtils.isPhotoPermission(attachContext())) {
                            startActivity(Intent(attachContext(), TakePhotoActivity::class.java))
                        } else {
                            val permissionRequest = PermissionRequest(attachContext())
                            permissionRequest.permissions(PermissionUtils.getPhotoPermission())
                            permissionRequest.request(object : PermissionCallback {
                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    // A plain denial does nothing. Only a permanent denial shows
                                    // the dialog that leads to the system settings.
                                    if (doNotAskAgain) {
                                        photoTipsDialog.show()
                                    }
                                }
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        startActivity(Intent(attachContext(), TakePhotoActivity::class.java))
                                    }
                                }
                            })
                        }
                    }
                    R.id.device_ble_voice -> {
                        bleVoiceDialog.show()
                    }
                    else -> {

                    }
                }
            }

            // Only the weather switch is acted on; switches on other ids are ignored.
            override fun onSwitch(id: Int, isOpen: Boolean) {
                if (id == R.id.device_weather) {
                    presenter.setWeather(isOpen)
                }

            }

        })
    }

    /**
     * Built once, on first show, so the device name and language are captured at that moment and
     * not refreshed later.
     */
    internal val bleVoiceDialog: TipsBarDialog by lazy {
        val simpleBottomTipsDialog = TipsBarDialog(attachContext())
        simpleBottomTipsDialog.setTipsTitle(ResR.string.str_tips_title)

        // Falls back to the literal "sample device" when the observed device has no name. The same
        // value fills both format arguments of the content string.
        val name = if (DeviceObserver.getInstance().device?.name.isNullOrEmpty()) {
            "sample device"
        } else {
            DeviceObserver.getInstance().device?.name
        }
        
        simpleBottomTipsDialog.setTipsContent1(
            getString(ResR.string.str_ble_voice_tips_content, name, name)
        )
        // The China region check takes priority over the language code. Any language code not
        // listed below gets the English image.
        simpleBottomTipsDialog.setImageContent(
            if (AppInfoUtils.isChinaRegion())
                ResR.mipmap.ic_ble_voice_zh
            else
                when (AppInfoUtils.getLanguageCode()) {
                    "LANGUAGE_AR" ->
                        ResR.mipmap.ic_ble_voice_ar
                    "LANGUAGE_PT" ->
                        ResR.mipmap.ic_ble_voice_pt
                    "LANGUAGE_FRENCH" ->
                        ResR.mipmap.ic_ble_voice_fr
                    "LANGUAGE_ENGLISH" ->
                        ResR.mipmap.ic_ble_voice_en
                    "LANGUAGE_JAPANESE" ->
                        ResR.mipmap.ic_ble_voice_ja
                    "LANGUAGE_SPANISH" ->
                        ResR.mipmap.ic_ble_voice_es
                    "LANGUAGE_ITALIAN" ->
                        ResR.mipmap.ic_ble_voice_it
                    "LANGUAGE_GERMAN" ->
                        ResR.mipmap.ic_ble_voice_de
                    "LANGUAGE_RU" ->
                        ResR.mipmap.ic_ble_voice_ru
                    else ->
                        ResR.mipmap.ic_ble_voice_en
                }
        )
        simpleBottomTipsDialog.setPassContent(ResR.string.str_cancel)
        simpleBottomTipsDialog.setAllowContent(ResR.string.str_set)
        simpleBottomTipsDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            // Opens the system Bluetooth settings and closes the dialog.
            override fun onSure() {
                val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                startActivity(intent)
                simpleBottomTipsDialog.dismiss()
            }

            override fun onPass() {
            }

        })
        return@lazy simpleBottomTipsDialog
    }

    /**
     * Option order matters: index 0 is left and index 1 is right, and both onOption and
     * refreshWearType rely on it.
     */
    private val wearTypeData: MutableList<String> by lazy {
        val tmp = ArrayList<String>()
        tmp.add(getString(ResR.string.str_hand_left))
        tmp.add(getString(ResR.string.str_hand_right))
        return@lazy tmp
    }

    internal val wearTypeDialog: OptionDialog by lazy {
        val optionDialog = OptionDialog(attachContext())
        optionDialog.setFontTypeEnable(false)
        optionDialog.setOptions(wearTypeData)
        optionDialog.setDialogTag(ResR.string.str_wear_type)

        optionDialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            // Sends true to the presenter only for index 0, then updates the local state at once.
            // For example, picking index 1 sends false, sets wearType to 1 and shows the
            // right-hand tip.
            override fun onOption(position: Int) {
                presenter.setWareType(position == 0)
                refreshWearType(position)
            }

            override fun onOption(position1: Int, position2: Int) {

            }
        })
        return@lazy optionDialog
    }

    /**
     * Shown when location services are on but the location permission is missing.
     */
    internal val weatherTipsDialog: TipsDialog by lazy {
        val simpleBottomTipsDialog = TipsDialog(attachContext())
        simpleBottomTipsDialog.setTipsTitle(-1)
        simpleBottomTipsDialog.setPassContent(ResR.string.str_cancel)
        simpleBottomTipsDialog.setTipsContent1(ResR.string.str_location_tips)
        simpleBottomTipsDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            // Requests the location permission with the same argument that refreshStatus and
            // onDisable use to check it.
            override fun onSure() {
                val permissionRequest = PermissionRequest(attachContext())
                permissionRequest.permissions(PermissionUtils.getLocationPermission(true))
                permissionRequest.request(object : PermissionCallback {
                    // A grant changes nothing here; the weather row's enabled flag is recomputed
                    // by the next refreshStatus, which onResume also calls.
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    }
                    // Only a permanent denial escalates to the dialog that points to the app
                    // settings.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            locationDeniedTipsDialog.show()
                        }
                    }
                })
            }

            override fun onPass() {
            }

        })
        return@lazy simpleBottomTipsDialog
    }

    /**
     * Shown from onDisable when system location services are off. Confirming opens the location
     * source settings.
     */
    internal val locationTipsDialog: SimpleBottomTipsDialog by lazy {
        val simpleBottomTipsDialog = SimpleBottomTipsDialog(attachContext())
        simpleBottomTipsDialog.setTipsContent1(ResR.string.str_location_weather_service_open)
        simpleBottomTipsDialog.setTipsTitle(-1)
        simpleBottomTipsDialog.setAllowContent(ResR.string.str_sure)
        simpleBottomTipsDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            override fun onSure() {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent)
                simpleBottomTipsDialog.dismiss()
            }

            override fun onPass() {
            }

        })
        return@lazy simpleBottomTipsDialog
    }

    /**
     * Reached after the location permission is denied permanently. Confirming hands off to
     * PermissionUtils.toSetting and closes the dialog.
     */
    internal val locationDeniedTipsDialog: SimpleBottomTipsDialog by lazy {
        val simpleBottomTipsDialog = SimpleBottomTipsDialog(attachContext())
        simpleBottomTipsDialog.setTipsTitle(ResR.string.str_permission_tips)
        simpleBottomTipsDialog.setTipsContent1(ResR.string.str_location_weather_permission_tips)
        simpleBottomTipsDialog.setAllowContent(ResR.string.str_set)
        simpleBottomTipsDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            override fun onSure() {
                PermissionUtils.toSetting(attachContext())
                simpleBottomTipsDialog.dismiss()
            }

            override fun onPass() {
            }

        })
        return@lazy simpleBottomTipsDialog
    }

    /**
     * Reached after the camera permission for the photo row is denied permanently. It also sends
     * the user to settings through PermissionUtils.toSetting.
     */
    internal val photoTipsDialog: SimpleBottomTipsDialog by lazy {
        val simpleBottomTipsDialog = SimpleBottomTipsDialog(attachContext())
        simpleBottomTipsDialog.setTipsTitle(-1)
        simpleBottomTipsDialog.setPassContent(ResR.string.str_cancel)
        simpleBottomTipsDialog.setTipsContent1(ResR.string.str_photo_per_tips)
        simpleBottomTipsDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            override fun onSure() {
                PermissionUtils.toSetting(attachContext())
                simpleBottomTipsDialog.dismiss()
            }

            override fun onPass() {
            }

        })
        return@lazy simpleBottomTipsDialog
    }

    /**
     * Copies the activity-wide connection state into every row, including button entries whose
     * items may be null, then redraws all top-level positions.
     */
    private fun refreshDeviceStatus() {
        funList.forEach { item ->
            item.items?.forEach {
                it.isConnect = isConnected
            }
        }

        // The range uses funList.size, which matches the group count the adapter is built over;
        // row removals inside a group do not change it.
        deviceFunAdapter.notifyItemRangeChanged(0, funList.size)
    }

    /**
     * The weather row is enabled only when the device is connected and the location permission is
     * held. In every other case it is disabled, so taps go to onDisable.
     */
    private fun refreshStatus() {
        val id = R.id.device_weather
        // The code treats the result as a pair: the group index into funList and the row index
        // inside that group's items. A negative value means the id was not found.
        val ids = deviceFunAdapter.getItemTypeId(id)
        // Both indices must be non-negative, so a row removed earlier or never added is skipped
        // instead of causing an index error.
        if (ids[0] >= 0 && ids[1] >= 0) {
            (funList[ids[0]].items[ids[1]]).isEnable = if (isConnected
                && PermissionUtils.isLocationPermission(attachContext(), true)) {
                true
            } else {
                false
            }
            deviceFunAdapter.notifyItemChanged(ids[0])
        }
    }

    /**
     * Updates the stored bean, if there is one, and the row tip. This keeps the label and the
     * dialog's next preselection in step with what was just sent.
     */
    internal fun refreshWearType(position: Int) {
        deviceInfoBean?.let {
            it.wearType = position
        }
        val ids = deviceFunAdapter.getItemTypeId(R.id.device_wear)
        if (ids[0] >= 0 && ids[1] >= 0) {
            (funList[ids[0]].items[ids[1]]).tips = if (position == 0) {
                getString(ResR.string.str_hand_left)
            } else {
                getString(ResR.string.str_hand_right)
            }
            deviceFunAdapter.notifyItemChanged(ids[0])
        }
    }

    /**
     * Order matters here. refreshDeviceStatus builds funList and sets the connect flags before the
     * adapter is attached, and refreshStatus runs afterwards because it needs the adapter's
     * lookup.
     */
    override fun initView() {
        super.initView()
        val toolbar = binding.toolbar
        toolbar.setTitle(deviceName)
        toolbar.setTitleTextAppearance(attachContext(), ResR.style.Toolbar_TitleText)
        toolbar.setSubtitleTextAppearance(attachContext(), ResR.style.Toolbar_TitleText_sub)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(attachContext(), LinearLayoutManager.VERTICAL, false)
        val dividerBuilder = DividerItemDecoration.Builder(attachContext())
        // Divider color is set to transparent, so the decoration added next only contributes
        // spacing.
        RecyclerDividerUtils.setDividerColor(recyclerView, android.R.color.transparent, dividerBuilder)
        ToolkitUtils.addDecoration(dividerBuilder, ResR.dimen.qb_px_26, dividerBuilder, recyclerView)

        refreshDeviceStatus()
        recyclerView.adapter = deviceFunAdapter
        // Allows one cached view per top-level entry, seven as built, so group rows are not
        // rebound while scrolling.
        recyclerView.setItemViewCacheSize(funList.size)
        refreshStatus()
    }

    /**
     * Removes the sport push row when the device does not support it. A later call finds no row
     * and leaves the list alone. The row's group position is then redrawn.
     */
    override fun isSupportSportPush(isSupport: Boolean) {
        val id = R.id.device_sport_push
        val ids = deviceFunAdapter.getItemTypeId(id)
        if (ids[0] >= 0 && ids[1] >= 0 && !isSupport) {
            funList[ids[0]].items.removeAt(ids[1])
            deviceFunAdapter.notifyItemChanged(ids[0])
        }
    }

    /**
     * Same removal rule for the menstrual row. The row may already be absent when the user's sex
     * is 1.
     */
    override fun isSupportWomenHealth(isSupport: Boolean) {
        val id = R.id.device_menstrual
        val ids = deviceFunAdapter.getItemTypeId(id)
        if (ids[0] >= 0 && ids[1] >= 0 && !isSupport) {
            funList[ids[0]].items.removeAt(ids[1])
            deviceFunAdapter.notifyItemChanged(ids[0])
        }
    }

    /**
     * Runs on the main thread for each alarm change event and asks the presenter again. The answer
     * arrives in onAlarmTips.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlarmChangeEvent(alarmChangeEvent: DeviceEventBeans.AlarmChangeEvent) {
        presenter.getAlarmTips()
    }

    /**
     * Places the text reported by the presenter on the alarm row as is, replacing the empty tip it
     * was built with.
     */
    override fun onAlarmTips(tips: String) {
        val id = R.id.device_alarm
        val ids = deviceFunAdapter.getItemTypeId(id)
        if (ids[0] >= 0 && ids[1] >= 0) {
            (funList[ids[0]].items[ids[1]]).tips = tips
            deviceFunAdapter.notifyItemChanged(ids[0])
        }
    }

    /**
     * Connecting re-enables the weather row where permission allows, then unlocks every row.
     */
    override fun onConnected() {
        refreshStatus()
        refreshDeviceStatus()
    }

    /**
     * Any device configuration change triggers a fresh info request. onDeviceInfo then rewrites
     * every row it maps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceConfigEvent(deviceConfigEvent: DeviceConfigEvent) {
        presenter.getDeviceInfo(currentMac)
    }

    /**
     * A single flag controls two rows: when it is false, both the contact row and the BLE voice
     * row are removed. The second lookup runs after the first removal, so its indices already
     * reflect the shorter list.
     */
    override fun onDeviceFun(it: Boolean) {
        val id = R.id.device_contact
        val ids = deviceFunAdapter.getItemTypeId(id)
        if (ids[0] >= 0 && ids[1] >= 0 && !it) {
            funList[ids[0]].items.removeAt(ids[1])
            deviceFunAdapter.notifyItemChanged(ids[0])
        }

        val id2 = R.id.device_ble_voice
        val ids2 = deviceFunAdapter.getItemTypeId(id2)
        if (ids2[0] >= 0 && ids2[1] >= 0 && !it) {
            funList[ids2[0]].items.removeAt(ids2[1])
            deviceFunAdapter.notifyItemChanged(ids2[0])
        }
    }

    /**
     * Keeps the bean for the wear dialog and refreshUI, retitles the toolbar, then maps each field
     * to its row. Toggle flags become open or closed tips, wear type 0 becomes left and any other
     * value right, and identity fields fill the info text. Each lookup is done fresh and skipped
     * when the row is absent.
     */
    override fun onDeviceInfo(deviceInfoBean: DeviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean

        binding.toolbar.setTitle(deviceInfoBean.deviceName)

        // deviceName
        val deviceNameId = R.id.device_name
        val deviceNameIds = deviceFunAdapter.getItemTypeId(deviceNameId)
        if (deviceNameIds[0] >= 0 && deviceNameIds[1] >= 0) {
            (funList[deviceNameIds[0]].items[deviceNameIds[1]]).info = deviceInfoBean.deviceName
            deviceFunAdapter.notifyItemChanged(deviceNameIds[0])
        }

        // deviceVersion
        val deviceVersionId = R.id.device_version
        val deviceVersionIds = deviceFunAdapter.getItemTypeId(deviceVersionId)
        if (deviceVersionIds[0] >= 0 && deviceVersionIds[1] >= 0) {
            (funList[deviceVersionIds[0]].items[deviceVersionIds[1]]).info = deviceInfoBean.firmVersion
            deviceFunAdapter.notifyItemChanged(deviceVersionIds[0])
        }

        // mac
        val macId = R.id.device_mac
        val macIds = deviceFunAdapter.getItemTypeId(macId)
        if (macIds[0] >= 0 && macIds[1] >= 0) {
            (funList[macIds[0]].items[macIds[1]]).info = deviceInfoBean.mac
            deviceFunAdapter.notifyItemChanged(macIds[0])
        }

        // sn
        val snId = R.id.device_sn
        val snIds = deviceFunAdapter.getItemTypeId(snId)
        if (snIds[0] >= 0 && snIds[1] >= 0) {
            (funList[snIds[0]].items[snIds[1]]).info = deviceInfoBean.snNum
            deviceFunAdapter.notifyItemChanged(snIds[0])
        }

        // message
        val messageId = R.id.device_msg
        val messageIds = deviceFunAdapter.getItemTypeId(messageId)
        if (messageIds[0] >= 0 && messageIds[1] >= 0) {
            (funList[messageIds[0]].items[messageIds[1]]).tips = if (deviceInfoBean.isNotificationOpen){
                getString(ResR.string.str_open)
            } else  {
                getString(ResR.string.str_close)
            }
            deviceFunAdapter.notifyItemChanged(messageIds[0])
        }

        // in call
        val phoneId = R.id.device_phone
        val phoneIds = deviceFunAdapter.getItemTypeId(phoneId)
        if (phoneIds[0] >= 0 && phoneIds[1] >= 0) {
            (funList[phoneIds[0]].items[phoneIds[1]]).tips = if (deviceInfoBean.isPhoneOpen){
                getString(ResR.string.str_open)
            } else  {
                getString(ResR.string.str_close)
            }
            deviceFunAdapter.notifyItemChanged(phoneIds[0])
        }

        // hr
        val hrId = R.id.device_hr
        val hrIds = deviceFunAdapter.getItemTypeId(hrId)
        if (hrIds[0] >= 0 && hrIds[1] >= 0) {
            (funList[hrIds[0]].items[hrIds[1]]).tips = if (deviceInfoBean.isHrOpen){
                getString(ResR.string.str_open)
            } else  {
                getString(ResR.string.str_close)
            }
            deviceFunAdapter.notifyItemChanged(hrIds[0])
        }

        // sedentary
        val sedentaryId = R.id.device_sedentary
        val sedentaryIds = deviceFunAdapter.getItemTypeId(sedentaryId)
        if (sedentaryIds[0] >= 0 && sedentaryIds[1] >= 0) {
            (funList[sedentaryIds[0]].items[sedentaryIds[1]]).tips = if (deviceInfoBean.isSedentaryOpen){
                getString(ResR.string.str_open)
            } else  {
                getString(ResR.string.str_close)
            }
            deviceFunAdapter.notifyItemChanged(sedentaryIds[0])
        }

        // drink
        val drinkId = R.id.device_drink
        val drinkIds = deviceFunAdapter.getItemTypeId(drinkId)
        if (drinkIds[0] >= 0 && drinkIds[1] >= 0) {
            (funList[drinkIds[0]].items[drinkIds[1]]).tips = if (deviceInfoBean.isDrinkOpen){
                getString(ResR.string.str_open)
            } else  {
                getString(ResR.string.str_close)
            }
            deviceFunAdapter.notifyItemChanged(drinkIds[0])
        }

        // weather
        val weatherId = R.id.device_weather
        val weatherIds = deviceFunAdapter.getItemTypeId(weatherId)
        if (weatherIds[0] >= 0 && weatherIds[1] >= 0) {
            (funList[weatherIds[0]].items[weatherIds[1]]).isOpen = deviceInfoBean.isWeatherOpen
            deviceFunAdapter.notifyItemChanged(weatherIds[0])
        }

        // music
        val musicId = R.id.device_music
        val musicIds = deviceFunAdapter.getItemTypeId(musicId)
        if (musicIds[0] >= 0 && musicIds[1] >= 0) {
            (funList[musicIds[0]].items[musicIds[1]]).tips = if (deviceInfoBean.isMusicOpen){
                getString(ResR.string.str_open)
            } else  {
                getString(ResR.string.str_close)
            }
            deviceFunAdapter.notifyItemChanged(musicIds[0])
        }

        // turn
        val turnId = R.id.device_turn
        val turnIds = deviceFunAdapter.getItemTypeId(turnId)
        if (turnIds[0] >= 0 && turnIds[1] >= 0) {
            (funList[turnIds[0]].items[turnIds[1]]).tips = if (deviceInfoBean.isTurnOpen){
                getString(ResR.string.str_open)
            } else  {
                getString(ResR.string.str_close)
            }
            deviceFunAdapter.notifyItemChanged(turnIds[0])
        }

        // strengthen
        val strengthenId = R.id.device_strengthen
        val strengthenIds = deviceFunAdapter.getItemTypeId(strengthenId)
        if (strengthenIds[0] >= 0 && strengthenIds[1] >= 0) {
            (funList[strengthenIds[0]].items[strengthenIds[1]]).tips =
                if (deviceInfoBean.isStrengthenTest){
                    getString(ResR.string.str_open)
                } else  {
                    getString(ResR.string.str_close)
                }
            deviceFunAdapter.notifyItemChanged(strengthenIds[0])
        }

        // wearType
        val wearTypeId = R.id.device_wear
        val wearTypeIds = deviceFunAdapter.getItemTypeId(wearTypeId)
        if (wearTypeIds[0] >= 0 && wearTypeIds[1] >= 0) {
            (funList[wearTypeIds[0]].items[wearTypeIds[1]]).tips =
                if (deviceInfoBean.wearType == 0){
                    getString(ResR.string.str_hand_left)
                } else  {
                    getString(ResR.string.str_hand_right)
                }
            deviceFunAdapter.notifyItemChanged(wearTypeIds[0])
        }

        // syncTime
        val syncId = R.id.device_sync
        val syncIds = deviceFunAdapter.getItemTypeId(syncId)
        if (syncIds[0] >= 0 && syncIds[1] >= 0) {
            (funList[syncIds[0]].items[syncIds[1]]).info = deviceInfoBean.deviceSyncTime
            deviceFunAdapter.notifyItemChanged(syncIds[0])
        }

        // women
        val menId = R.id.device_menstrual
        val menIds = deviceFunAdapter.getItemTypeId(menId)
        if (menIds[0] >= 0 && menIds[1] >= 0) {
            (funList[menIds[0]].items[menIds[1]]).tips = if (deviceInfoBean.isMenOpen){
                getString(ResR.string.str_open)
            } else  {
                getString(ResR.string.str_close)
            }
            deviceFunAdapter.notifyItemChanged(menIds[0])
        }
    }

    /**
     * Runs the same two refreshes as onConnected. With isConnected now false, the weather row is
     * disabled and every row's connect flag is cleared.
     */
    override fun onDisConnected() {
        refreshStatus()
        refreshDeviceStatus()
    }

    /**
     * Message 0 is the delayed refresh scheduled in onResume and re-requests device info. Other
     * message codes are ignored.
     */
    override fun onMessage(message: Message) {
        when(message.what) {
            0 -> {
                presenter.getDeviceInfo(currentMac)
            }
            else -> {

            }
        }
    }

    /**
     * Each time the screen resumes, device info is requested again 800 ms later through the
     * handler. The weather row is re-checked at once, which picks up permission changes made in
     * the settings screens.
     */
    override fun onResume() {
        super.onResume()

        weakHandler.sendEmptyMessageDelayed(0, 800L)
        refreshStatus()
    }

    /**
     * The presenter reports that the device side of the unbind finished, so the server side is
     * unbound next for this MAC.
     */
    override fun onUnbind() {
        presenter.unbindServer(currentMac)
    }

    /**
     * Closes the unbinding dialog if it is showing. Anything thrown while dismissing it is
     * swallowed, so finish always runs and the screen closes after unbinding.
     */
    override fun onUnbindFinish() {
        try {
            if (unbindDialog.isShowing) {
                unbindDialog.dismiss()
            }
        } catch (e: Throwable) {

        }

        finish()
    }

    /**
     * Creates the presenter bound to this activity as its view, so presenter results come back
     * through the override methods above.
     */
    override fun createPresenter(): DeviceSetPresenter {
        return DeviceSetPresenter(this)
    }

    /**
     * Inflates the view binding whose root getLayoutView returns and whose toolbar and
     * recyclerView initView configures.
     */
    override fun getViewBind(): DeviceSetBinding {
        return DeviceSetBinding.inflate(layoutInflater)
    }
}

/*
 * Shows a watch's settings screen as a list of titled sections built once in funList, and sends
 * row taps, switch toggles and button presses either to sub-screens or to CreekDeviceSetPresenter.
 * initData asks the presenter for device info, supported functions and alarm tips. The
 * CreekDeviceSetView callbacks find a row by its view id through deviceFunAdapter.getItemTypeId,
 * edit that row's bean in funList, and then notify the adapter by section index. funList and the
 * adapter share the same bean objects, so every change is made to the beans first and then
 * announced. Connection changes, resumes and main-thread EventBus events re-run the same refresh
 * and reload paths, and the unbind dialog starts the unpair flow that ends in finish().
 */
package com.renlaren.devicemodule.activity

import app.util.ToolkitUtils
import co.quis.flutter_contacts.RecyclerDividerUtils
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import appcontext.AppContextHolder

import app.binding.DeviceSetBinding

import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DeviceFunAdapter
import com.renlaren.devicemodule.bean.BaseDeviceFunBean
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.bean.DeviceFunItemBean
import com.renlaren.devicemodule.bean.DeviceInfoBean
import com.renlaren.devicemodule.listener.OnItemActionClickListener
import com.renlaren.devicemodule.presenter.CreekDeviceSetPresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.CreekDeviceSetView
import com.renlaren.iotlib.bean.FunSupportBean
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback

import event.DeviceConfigEvent
import event.DeviceNameEvent

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

/**
 * 设置界面
 */
class CreekDeviceSetActivity : DeviceBaseActivity<CreekDeviceSetPresenter, DeviceSetBinding>(), CreekDeviceSetView, HandlerCallback {

    companion object {
        /**
         * Extra key written by newInstance and read back by the deviceName field; both sides must
         * use the same key, or the toolbar starts without a title.
         */
        const val DEVICE_NAME = "device_name"

        @JvmStatic
        fun newInstance(context: Context, macStr: String, deviceName: String, userId: String) {
            val intent = Intent(context, CreekDeviceSetActivity::class.java)
            DeviceBaseActivity.getIntentData(intent, macStr, userId)
            intent.putExtra(DEVICE_NAME, deviceName)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the last info received in onDeviceInfo and is null until then. onBtConnect reads it,
     * so a Bluetooth result that arrives before any device info shows the call row as closed.
     */
    private var deviceInfoBean: DeviceInfoBean? = null

    /**
     * Delayed-message handler whose messages come back through onMessage from HandlerCallback. It
     * is created lazily on the first onResume, which posts what = 0 to it.
     */
    private val weakHandler: MessageHandler<CreekDeviceSetActivity> by lazy {
        MessageHandler<CreekDeviceSetActivity>(this)
    }

    /**
     * Serves only as the initial toolbar title. onDeviceInfo and onDeviceNameEvent overwrite the
     * title later, and it is null when the extra was not passed.
     */
    private val deviceName: String? by lazy {
        intent.getStringExtra(DEVICE_NAME)
    }

    /**
     * Built once on first access and shared by reference with deviceFunAdapter, so the order of
     * sections and items here decides the indices that getItemTypeId returns. The declared type is
     * read-only, but the callbacks below set bean fields and remove entries from each section's
     * items list in place. Each section counts as one adapter position, which is why updates call
     * notifyItemChanged with the section index.
     */
    private val funList: List<BaseDeviceFunBean> by lazy {
        val list = mutableListOf<BaseDeviceFunBean>()

        // Sections run in this order: general, fitness, apps, system, about, then two button
        // sections. Rows that carry cls open that activity when tapped; rows without cls are info
        // or switch rows.
        list.add(BaseDeviceFunBean().apply {
            title = ResR.string.str_normal
            val itemList = mutableListOf<DeviceFunItemBean?>()
            itemList.add(DeviceFunItemBean().apply {
                actionType = 5
                tipsColor = Color.RED
                title = ResR.string.str_dial
                cls = DialMarketActivity::class.java
                id = R.id.device_dial
                isNeedConnect = true
            })

            // onDeviceInfo replaces its tips text according to isNotificationOpen. onDeviceFun
            // removes the row when the device does not support message data.
            itemList.add(DeviceFunItemBean().apply {
                actionType = 5
                tipsColor = resources.getColor(ResR.color.color_787878)
                tips = getString(ResR.string.str_open)
                title = ResR.string.str_msg
                cls = CreekNotifySettingActivity::class.java
                id = R.id.device_msg
                isNeedConnect = true
            })
            // Both onDeviceInfo and onBtConnect rewrite tips. onDeviceInfo uses only
            // isBtPhoneOpen, while onBtConnect also needs the connect argument to be true.
            itemList.add(DeviceFunItemBean().apply {
                actionType = 5
                title = ResR.string.str_bt_call
                cls = BtContactActivity::class.java
                tips = getString(ResR.string.str_open)
                id = R.id.device_bt_phone
                isNeedConnect = true
            })
            // tips starts empty and is filled in by onAlarmTips.
            itemList.add(DeviceFunItemBean().apply {
                actionType = 5
                tipsColor = resources.getColor(ResR.color.color_787878)
                tips = ""
                title = ResR.string.str_next_alarm
                cls = AlarmActivity::class.java
                id = R.id.device_alarm
                isNeedConnect = true
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 5
                tipsColor = resources.getColor(ResR.color.color_787878)
                tips = ""
                title = ResR.string.str_intent_model
                cls = IntentModelActivity::class.java
                id = R.id.device_focus_model
                isNeedConnect = true
            })
            items = itemList
        })

        list.add(BaseDeviceFunBean().apply {
            title = ResR.string.str_fit
            val itemList = mutableListOf<DeviceFunItemBean?>()
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                tipsColor = resources.getColor(ResR.color.color_787878)
                title = ResR.string.str_health_data_test
                cls = HealthDataTestActivity::class.java
                id = R.id.device_health_data_test
                isNeedConnect = true
            })
            // The two rows with actionType 3 and itemType 1 are the only ids that onSwitch
            // handles. Their isOpen comes from onDeviceInfo and their isEnable from refreshStatus.
            itemList.add(DeviceFunItemBean().apply {
                actionType = 3
                tipsColor = resources.getColor(ResR.color.color_787878)
                itemType = 1
                tips = getString(ResR.string.str_sed_remain_tips)
                title = ResR.string.str_sedentary_remind
                id = R.id.device_sedentary
                isNeedConnect = true
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 3
                tipsColor = resources.getColor(ResR.color.color_787878)
                itemType = 1
                tips = getString(ResR.string.str_target_remind_tips)
                title = ResR.string.str_target_remind
                id = R.id.device_target_remain
                isNeedConnect = true
            })
            // Read only once, when funList is first built, so a later change to the user does not
            // add or remove the row while this screen lives. Example: a null user gives !(false) =
            // true, so the menstrual row is added; a user with sex 1 gives !(true) = false, so the
            // row is left out. Every later block for device_menstrual then acts only if the lookup
            // still yields non-negative indices.
            val user = UserService.getInstance().user
            if (!(user != null && user.sex == 1)) {
                //性别为1时不显示月经周期
                itemList.add(DeviceFunItemBean().apply {
                    actionType = 4
                    title = ResR.string.str_wm_men
                    tipsColor = resources.getColor(ResR.color.color_787878)
                    tips = getString(ResR.string.str_close)
                    id = R.id.device_menstrual
                    cls = MenstrualCycleActivity::class.java
                    isNeedConnect = true
                })
            }
            items = itemList
        })

        list.add(BaseDeviceFunBean().apply {
            title = ResR.string.str_app
            val itemList = mutableListOf<DeviceFunItemBean?>()
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                tipsColor = resources.getColor(ResR.color.color_787878)
                cls = WeatherInfoActivity::class.java
                title = ResR.string.str_weather
                id = R.id.device_weather
                isNeedConnect = true
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                tipsColor = resources.getColor(ResR.color.color_787878)
                cls = FastCardActivity::class.java
                title = ResR.string.str_fast_card
                id = R.id.device_fast_card
                isNeedConnect = true
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                tipsColor = resources.getColor(ResR.color.color_787878)
                cls = ExerciseActivity::class.java
                title = ResR.string.str_exercise
                id = R.id.device_excer
                isNeedConnect = true
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                tipsColor = resources.getColor(ResR.color.color_787878)
                cls = WorldTimeActivity::class.java
                title = ResR.string.str_world_time
                id = R.id.device_world_time
                isNeedConnect = true
            })
            items = itemList
        })

        list.add(BaseDeviceFunBean().apply {
            title = ResR.string.str_system
            val itemList = mutableListOf<DeviceFunItemBean?>()
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                title = ResR.string.str_display_brightness
                cls = DisplayBrightActivity::class.java
                id = R.id.device_display_bright
                isNeedConnect = true
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                title = ResR.string.str_find_watch
                cls = SearchDeviceActivity::class.java
                id = R.id.device_find_device
                isNeedConnect = true
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                title = ResR.string.str_crown_push_long_sos
                cls = SosContactActivity::class.java
                id = R.id.device_sos
                isNeedConnect = true
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 4
                title = ResR.string.str_crown
                cls = CrownActivity::class.java
                id = R.id.device_crown
                isNeedConnect = true
            })
            items = itemList
        })

        // The about section's rows use actionType 1 and have no cls. Their info text is filled in
        // by onDeviceInfo; for example, the sync row starts as str_today and is replaced with
        // deviceSyncTime.
        list.add(BaseDeviceFunBean().apply {
            title = ResR.string.str_about
            val itemList = mutableListOf<DeviceFunItemBean?>()
            //固件升级项已创建但未加入列表
            DeviceFunItemBean().apply {
                tips = getString(ResR.string.str_has_update)
                tipsColor = Color.RED
                actionType = 2
                title = ResR.string.str_device_update
                cls = OtaActivity::class.java
                id = R.id.device_update
            }
            itemList.add(DeviceFunItemBean().apply {
                actionType = 1
                title = ResR.string.str_device_sync
                info = getString(ResR.string.str_today)
                id = R.id.device_sync
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 1
                title = ResR.string.str_device_name
                info = ""
                id = R.id.device_name
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 1
                title = ResR.string.str_device_version
                info = ""
                id = R.id.device_version
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 1
                title = ResR.string.str_mac_addrees
                info = ""
                id = R.id.device_mac
            })
            itemList.add(DeviceFunItemBean().apply {
                actionType = 1
                title = ResR.string.str_sn_num
                info = ""
                id = R.id.device_sn
            })
            items = itemList
        })

        // Button sections set type = 1 and an id but assign no items. A tap on one arrives in
        // onButtonItemClick with this id, and refreshDeviceStatus passes over it through its
        // items?. safe call when items is null.
        list.add(BaseDeviceFunBean().apply {
            type = 1
            title = ResR.string.str_restart
            id = R.id.device_restart
        })
        list.add(BaseDeviceFunBean().apply {
            type = 1
            title = ResR.string.str_cancel_pair
            id = R.id.device_unbind
        })

        list
    }

    /**
     * Created lazily on the first unbind press and reused afterwards. onSure changes the title and
     * text and disables the actions, so onButtonItemClick restores all three before each show.
     */
    internal val unbindDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext())
        dialog.setTipsTitle(ResR.string.str_cancel_pair)
        dialog.setSureDismiss(false)
        // The format argument of the first tips string is the app's label, loaded from the package
        // manager.
        dialog.setTipsContent1(getString(ResR.string.str_cancel_pair_tips1, applicationContext.applicationInfo.loadLabel(applicationContext.packageManager)))
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onSure() {
                // The actions are disabled at once so that a second tap cannot start another
                // unbind while the first is running. The dialog is later closed by cancelUnbind or
                // onUnbindFinish.
                dialog.setActionEnable(false)
                // Both branches call presenter.unbind(). The connected branch first swaps the
                // dialog to title id -1 and the str_cancel_pair_tips2 message.
                if (isConnected) {
                    dialog.setTipsTitle(-1)
                    dialog.setTipsContent1(ResR.string.str_cancel_pair_tips2)

                    presenter.unbind()
                } else {
                    presenter.unbind()
                }
            }

            override fun onPass() {}

            override fun onClose() {}
        })
        dialog
    }

    /**
     * Routes clicks for every row and button. It is created on first use, which initView triggers
     * through refreshDeviceStatus before assigning it to the RecyclerView.
     */
    private val deviceFunAdapter: DeviceFunAdapter by lazy {
        val adapter = DeviceFunAdapter(funList, object : OnItemActionClickListener {
            override fun onItemClick(itemBean: DeviceFunItemBean) {
                if (itemBean.cls != null) {
                    // isConnect is the per-item copy written by refreshDeviceStatus, not the live
                    // isConnected, so it is only as fresh as the last refresh. Example: after
                    // onDisConnected sets every isConnect to false, tapping the dial row shows the
                    // dialog instead of opening DialMarketActivity.
                    if (itemBean.isNeedConnect && !itemBean.isConnect) {
                        showUnConnectDialog()
                        return
                    }
                    val intent = Intent(attachContext(), itemBean.cls)
                    // Target screens receive the MAC under "MAC" and the user id under "userId"; a
                    // screen opened from here must read those exact keys.
                    intent.putExtra("MAC", currentMac)
                    intent.putExtra("userId", currentUserId)
                    startActivity(intent)
                } else {
                    // Rows without cls, namely the about rows and the two switch rows, do nothing
                    // on tap while connected.
                    if (!isConnected) {
                        showUnConnectDialog()
                    }
                }
            }

            // The adapter reports a disabled row here; the id is ignored and the not-connected
            // dialog is shown.
            override fun onDisable(id: Int) {
                showUnConnectDialog()
            }

            override fun onSwitch(id: Int, isCheck: Boolean) {
                // Only the two reminder switches are handled, and other ids fall through with no
                // effect. The sedentary call passes the MAC, but the goal call does not.
                when (id) {
                    R.id.device_sedentary -> {
                        //久坐提醒
                        presenter.setStandRemind(currentMac, isCheck)
                    }
                    R.id.device_target_remain -> {
                        //目标提醒
                        presenter.setGoalRemind(isCheck)
                    }
                }
            }

            override fun onButtonItemClick(id: Int) {
                // Unbinding is allowed while disconnected, whereas every other button first
                // requires a connection.
                if (id == R.id.device_unbind) {
                    //解除绑定
                    unbindDialog.setTipsTitle(ResR.string.str_cancel_pair)
                    unbindDialog.setSureDismiss(false)
                    unbindDialog.setTipsContent1(getString(ResR.string.str_cancel_pair_tips1, applicationContext.applicationInfo.loadLabel(applicationContext.packageManager)))
                    unbindDialog.setActionEnable(true)
                    unbindDialog.show()
                } else {
                    if (!isConnected) {
                        showUnConnectDialog()
                        return
                    }
                    // Restart is the only other button id acted on.
                    when (id) {
                        R.id.device_restart -> {
                            //重启设备
                            presenter.reStart()
                        }
                    }
                }
            }
        })
        adapter
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * Touching unbindDialog creates it if it was never shown, and the isShowing check makes the
     * call a no-op in that case.
     */
    override fun cancelUnbind() {
        if (unbindDialog.isShowing) {
            unbindDialog.dismiss()
        }
    }

    override fun initData() {
        // Marks this MAC on the shared DeviceObserver before the three requests go out. The
        // matching view callbacks are onDeviceInfo, onDeviceFun and onAlarmTips.
        DeviceObserver.getInstance().pendingTag = currentMac
        presenter.getDeviceInfo(currentMac)
        presenter.getDeviceFun(currentMac)
        presenter.getAlarmTips()
    }

    override fun initView() {
        super.initView()

        binding.toolbar.run {
            title = deviceName
            setTitleTextAppearance(attachContext(), ResR.style.Toolbar_TitleText)
            setSubtitleTextAppearance(attachContext(), ResR.style.Toolbar_TitleText_sub)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(attachContext(), RecyclerView.VERTICAL, false)
            val builder = DividerItemDecoration.Builder(attachContext())
            RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, builder)
            ToolkitUtils.addDecoration(builder, ResR.dimen.qb_px_26, builder, this)
            // Called before the adapter is assigned. It forces deviceFunAdapter to be built and
            // seeds every isConnect from isConnected, so the first bind already shows the right
            // connected state.
            refreshDeviceStatus()
            adapter = deviceFunAdapter
            // Lets the RecyclerView keep one offscreen view per section, which is 7 with the
            // current funList.
            setItemViewCacheSize(funList.size)
        }

        // Sets isEnable on the two switch rows from the current connection.
        refreshStatus()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlarmChangeEvent(alarmChangeEvent: DeviceEventBeans.AlarmChangeEvent) {
        // Reloads the alarm row's tips on the main thread whenever an AlarmChangeEvent is posted.
        presenter.getAlarmTips()
    }

    override fun onAlarmTips(tips: String) {
        // getItemTypeId yields a section index and an item index. Both must be non-negative before
        // funList is indexed, and this check is what lets rows that were removed in onDeviceFun,
        // or never added, be skipped silently.
        val ids = deviceFunAdapter.getItemTypeId(R.id.device_alarm)
        if (ids[0] >= 0 && ids[1] >= 0) {
            val itemBean = funList[ids[0]].items[ids[1]]
            itemBean.tips = tips
            // Only the section index is notified, because the whole section is one adapter
            // position.
            deviceFunAdapter.notifyItemChanged(ids[0])
        }
    }

    override fun onBtConnect(connect: Boolean) {
        val ids = deviceFunAdapter.getItemTypeId(R.id.device_bt_phone)
        if (ids[0] >= 0 && ids[1] >= 0) {
            val itemBean = funList[ids[0]].items[ids[1]]
            // Example: a stored isBtPhoneOpen of true with connect false gives str_close. The row
            // shows str_open only when both are true, and a null deviceInfoBean counts as false.
            itemBean.tips = if (deviceInfoBean?.isBtPhoneOpen == true && connect) getString(ResR.string.str_open) else getString(ResR.string.str_close)
            deviceFunAdapter.notifyItemChanged(ids[0])
        }
    }

    override fun onConnected() {
        LogUtils.log(LogUtils.level, "CreekDeviceSetActivity", "收到设备连接")
        // Both refreshes are needed: refreshStatus updates the switches' isEnable, and
        // refreshDeviceStatus updates the isConnect that onItemClick checks.
        refreshStatus()
        refreshDeviceStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceConfigEvent(deviceConfigEvent: DeviceConfigEvent) {
        // Reloads device info on each DeviceConfigEvent, which rebinds every row that onDeviceInfo
        // fills.
        presenter.getDeviceInfo(currentMac)
    }

    /**
     * Removes each row whose function the device reports as unsupported. Each block looks its id
     * up again after earlier removals, so shifted positions are not reused. In the first section,
     * removing device_msg at item 1 moves device_bt_phone from 2 to 1, and the fresh lookup is
     * taken against the current list. A row that is already gone fails the >= 0 check, so nothing
     * is removed twice, and a section stays in funList even if its items become empty.
     */
    override fun onDeviceFun(supportBean: FunSupportBean) {
        if (!supportBean.isMessageData) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_msg)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isBtCall) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_bt_phone)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isFocusMode) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_focus_model)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isStandingRemind) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_sedentary)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isFemaleHealth) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_menstrual)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isWeather) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_weather)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isQuickCard) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_fast_card)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isWorldTime) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_world_time)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isFindWatch) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_find_device)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isEmergencyContacts) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_sos)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
        if (!supportBean.isButtonCrown) {
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_crown)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items
                itemBean.removeAt(ids[1])
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
    }

    /**
     * Stores the bean for onBtConnect, then copies its fields into the name, version, MAC, SN,
     * sync, message, Bluetooth call and menstrual rows and both switch states. The adapter is
     * notified once per row, so a section can be notified several times.
     */
    override fun onDeviceInfo(deviceInfoBean: DeviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean

        binding.toolbar.run {
            // The device's own name replaces the intent name in the toolbar.
            title = deviceInfoBean.deviceName
        }

        val ids = deviceFunAdapter.getItemTypeId(R.id.device_name)
        if (ids[0] >= 0 && ids[1] >= 0) {
            val itemBean = funList[ids[0]].items[ids[1]]
            itemBean.info = deviceInfoBean.deviceName
            deviceFunAdapter.notifyItemChanged(ids[0])
        }

        val ids2 = deviceFunAdapter.getItemTypeId(R.id.device_version)
        if (ids2[0] >= 0 && ids2[1] >= 0) {
            val itemBean = funList[ids2[0]].items[ids2[1]]
            itemBean.info = deviceInfoBean.firmVersion
            deviceFunAdapter.notifyItemChanged(ids2[0])
        }

        val ids3 = deviceFunAdapter.getItemTypeId(R.id.device_mac)
        if (ids3[0] >= 0 && ids3[1] >= 0) {
            val itemBean = funList[ids3[0]].items[ids3[1]]
            itemBean.info = deviceInfoBean.mac
            deviceFunAdapter.notifyItemChanged(ids3[0])
        }

        val ids4 = deviceFunAdapter.getItemTypeId(R.id.device_sn)
        if (ids4[0] >= 0 && ids4[1] >= 0) {
            val itemBean = funList[ids4[0]].items[ids4[1]]
            itemBean.info = deviceInfoBean.snNum
            deviceFunAdapter.notifyItemChanged(ids4[0])
        }

        val ids5 = deviceFunAdapter.getItemTypeId(R.id.device_msg)
        if (ids5[0] >= 0 && ids5[1] >= 0) {
            val itemBean = funList[ids5[0]].items[ids5[1]]
            itemBean.tips = if (deviceInfoBean.isNotificationOpen) getString(ResR.string.str_open) else getString(ResR.string.str_close)
            deviceFunAdapter.notifyItemChanged(ids5[0])
        }

        val ids6 = deviceFunAdapter.getItemTypeId(R.id.device_bt_phone)
        if (ids6[0] >= 0 && ids6[1] >= 0) {
            val itemBean = funList[ids6[0]].items[ids6[1]]
            itemBean.tips = if (deviceInfoBean.isBtPhoneOpen) getString(ResR.string.str_open) else getString(ResR.string.str_close)
            deviceFunAdapter.notifyItemChanged(ids6[0])
        }

        val ids7 = deviceFunAdapter.getItemTypeId(R.id.device_sedentary)
        if (ids7[0] >= 0 && ids7[1] >= 0) {
            val itemBean = funList[ids7[0]].items[ids7[1]]
            // isOpen sets the switch position; isEnable, set in refreshStatus, is a separate flag.
            itemBean.isOpen = deviceInfoBean.isSedentaryOpen
            deviceFunAdapter.notifyItemChanged(ids7[0])
        }

        val ids8 = deviceFunAdapter.getItemTypeId(R.id.device_target_remain)
        if (ids8[0] >= 0 && ids8[1] >= 0) {
            val itemBean = funList[ids8[0]].items[ids8[1]]
            itemBean.isOpen = deviceInfoBean.isTargetRemainOpen
            deviceFunAdapter.notifyItemChanged(ids8[0])
        }

        val ids9 = deviceFunAdapter.getItemTypeId(R.id.device_sync)
        if (ids9[0] >= 0 && ids9[1] >= 0) {
            val itemBean = funList[ids9[0]].items[ids9[1]]
            itemBean.info = deviceInfoBean.deviceSyncTime
            deviceFunAdapter.notifyItemChanged(ids9[0])
        }

        val ids10 = deviceFunAdapter.getItemTypeId(R.id.device_menstrual)
        if (ids10[0] >= 0 && ids10[1] >= 0) {
            val itemBean = funList[ids10[0]].items[ids10[1]]
            itemBean.tips = if (deviceInfoBean.isMenOpen) getString(ResR.string.str_open) else getString(ResR.string.str_close)
            deviceFunAdapter.notifyItemChanged(ids10[0])
        }

        // Called last, after deviceInfoBean is stored, because onBtConnect reads that field when
        // it combines the pair state with isBtPhoneOpen.
        presenter.isBtPairConnect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceNameEvent(deviceNameEvent: DeviceNameEvent) {
        // A null name is ignored, leaving both the toolbar and the name row unchanged.
        val name = deviceNameEvent.name
        if (name != null) {
            binding.toolbar.run {
                title = name
                // The text appearances are applied again along with the new title, in the same way
                // initView does.
                setTitleTextAppearance(attachContext(), ResR.style.Toolbar_TitleText)
                setSubtitleTextAppearance(attachContext(), ResR.style.Toolbar_TitleText_sub)
            }
            val ids = deviceFunAdapter.getItemTypeId(R.id.device_name)
            if (ids[0] >= 0 && ids[1] >= 0) {
                val itemBean = funList[ids[0]].items[ids[1]]
                itemBean.info = name
                deviceFunAdapter.notifyItemChanged(ids[0])
            }
        }
    }

    override fun onDisConnected() {
        LogUtils.log(LogUtils.level, "CreekDeviceSetActivity", "收到设备断开")
        refreshStatus()
        refreshDeviceStatus()
    }

    override fun onMessage(message: Message) {
        // Only what = 0, the code that onResume posts, is handled; other messages are ignored.
        if (message.what == 0) {
            presenter.getDeviceInfo(currentMac)
        }
    }

    override fun onResume() {
        super.onResume()
        //延迟刷新设备信息
        weakHandler.sendEmptyMessageDelayed(0, 800)
        refreshStatus()
    }

    override fun onUnbind() {
        // This step of unpairing passes currentMac to presenter.unbindServer; onUnbindFinish then
        // closes the dialog and the screen.
        presenter.unbindServer(currentMac)
    }

    override fun onUnbindFinish() {
        try {
            if (unbindDialog.isShowing) {
                unbindDialog.dismiss()
            }
        } catch (e: Throwable) {
        }
        // finish() runs whether or not the dismiss succeeded, because the try block catches any
        // Throwable.
        finish()
    }

    override fun createPresenter(): CreekDeviceSetPresenter {
        // The presenter receives this activity as its view.
        return CreekDeviceSetPresenter(this)
    }

    override fun getViewBind(): DeviceSetBinding {
        return DeviceSetBinding.inflate(layoutInflater)
    }

    /**
     * 更新状态 -- 一些开关的状态等
     */
    private fun refreshStatus() {
        // Only the two switch rows are touched, and their isEnable follows the inherited
        // isConnected at the moment of the call.
        val ids7 = deviceFunAdapter.getItemTypeId(R.id.device_sedentary)
        if (ids7[0] >= 0 && ids7[1] >= 0) {
            val itemBean = funList[ids7[0]].items[ids7[1]]
            itemBean.isEnable = isConnected
            deviceFunAdapter.notifyItemChanged(ids7[0])
        }

        val ids8 = deviceFunAdapter.getItemTypeId(R.id.device_target_remain)
        if (ids8[0] >= 0 && ids8[1] >= 0) {
            val itemBean = funList[ids8[0]].items[ids8[1]]
            itemBean.isEnable = isConnected
            deviceFunAdapter.notifyItemChanged(ids8[0])
        }
    }

    private fun refreshDeviceStatus() {
        // Writes the same isConnected into every item of every section, then notifies positions 0
        // up to funList.size, because any row's isConnect may have changed.
        funList.forEach {
            it.items?.forEach { item ->
                item.isConnect = isConnected
            }
        }
        deviceFunAdapter.notifyItemRangeChanged(0, funList.size)
    }
}

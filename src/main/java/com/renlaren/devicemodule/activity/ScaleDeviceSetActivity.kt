/*
 * Drives a device settings screen: a fixed list of function groups is built from the launch name,
 * shown through DeviceFunAdapter, and filled in whenever the presenter answers getDeviceInfo. Info
 * is requested in initData, on every DeviceConfigEvent and 800 ms after each onResume via
 * weakHandler and onMessage. onDeviceInfo finds each row by id through getItemTypeId and writes
 * the name, version, MAC and sync time into funList. Unbinding runs dialog, then presenter.unbind,
 * then onUnbind and presenter.unbindServer, then onUnbindFinish, which closes the screen. The
 * connect and disconnect callbacks copy isConnected into every row.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import app.binding.DeviceSetBinding
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DeviceFunAdapter
import com.renlaren.devicemodule.bean.BaseDeviceFunBean
import com.renlaren.devicemodule.bean.DeviceFunItemBean
import com.renlaren.devicemodule.bean.ScaleDeviceInfoBean
import com.renlaren.devicemodule.listener.OnItemActionClickListener
import com.renlaren.devicemodule.presenter.ScaleDeviceSetPresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DeviceScaleSetView
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.string
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback
import event.DeviceConfigEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToolkitUtils

/**
 *
 * 体重秤配置页面
 */
class ScaleDeviceSetActivity : DeviceBaseActivity<ScaleDeviceSetPresenter, DeviceSetBinding>(), DeviceScaleSetView ,
    HandlerCallback {

    /**
     * Read once from the launch intent; an empty string stands in when the extra is missing. The
     * same value decides below whether the zero-model group is built.
     */
    private val deviceName by lazy {
        intent.getStringExtra(DEVICE_NAME)?:""
    }

    /**
     * The activity itself is the HandlerCallback, so messages sent here arrive in onMessage.
     */
    private val weakHandler by lazy {
        MessageHandler(this)
    }

    private var deviceInfoBean: ScaleDeviceInfoBean? = null

    /**
     * Built on the first unbind click. Confirming disables the buttons, clears the title with -1,
     * swaps in the unbinding text and leaves the dialog open until onUnbindFinish dismisses it.
     */
    private val unbindDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(string.str_device_unbind)
            setTipsContent1(string.str_device_unbind_tips)
            setOnDialogTipsListener(object :
                OnDialogTipsListener {
                override fun onSure() {
                    setActionEnable(false)
                    setTipsTitle(-1)
                    setTipsContent1(string.str_device_unbinding)
                    presenter.unbind(currentMac)
                }

                override fun onClose() {

                }

                override fun onPass() {

                }
            })
        }
    }

    /**
     * Group order sets the indexes that getItemTypeId returns: a name containing "3" puts the
     * system group at index 0 and the about group at 1; any other name puts the about group at 0.
     * The unbind entry has no items and is always last.
     */
    private val funList by lazy {
        mutableListOf<BaseDeviceFunBean>().apply {
            if (deviceName.contains("3")){
                add(BaseDeviceFunBean().apply {
                    title = string.str_system
                    items = mutableListOf<DeviceFunItemBean>().apply {
                        add(DeviceFunItemBean().apply {

                            actionType = 3
                            title = string.str_zero_model
                            cls = MusicControlActivity::class.java
                            id = R.id.device_zero_model
                            isNeedConnect = false
                            isEnable = true

                        })
                    }
                })
            }
            add(BaseDeviceFunBean().apply {
                title = string.str_about
                items = mutableListOf<DeviceFunItemBean>().apply {

                    add(DeviceFunItemBean().apply {

                        actionType = 1
                        title = string.str_device_sync
                        // Holds the today text until onDeviceInfo replaces it with deviceSyncTime.
                        info = getString(string.str_today)
                        id = R.id.device_sync

                    })

                    add(DeviceFunItemBean().apply {

                        actionType = 1
                        title = string.str_device_name
                        info = ""
                        id = R.id.device_name

                    })

                    add(DeviceFunItemBean().apply {

                        actionType = 1
                        title = string.str_device_version
                        info = ""
                        id = R.id.device_version

                    })

                    add(DeviceFunItemBean().apply {

                        actionType = 1
                        title = string.str_mac_addrees
                        info = ""
                        id = R.id.device_mac

                    })


                }
            })
            add(BaseDeviceFunBean().apply {
                type = 1
                title = string.str_device_unbind
                id = R.id.device_unbind
            })

        }
    }
    /**
     * 设备操作适配器
     */
    private val deviceFunAdapter: DeviceFunAdapter by lazy {
        DeviceFunAdapter(funList, object : OnItemActionClickListener {
            override fun onItemClick(itemBean: DeviceFunItemBean) {
            }

            // Only the zero-model switch is handled; its new checked state goes to the presenter
            // with currentMac.
            override fun onSwitch(id: Int, isCheck: Boolean) {
                when (id) {
                    R.id.device_zero_model -> {
                        presenter.setZeroModel(currentMac,isCheck)
                    }
                }

            }

            // Unbind opens the dialog whether or not the device is connected; any other button
            // only shows the not-connected dialog while disconnected and otherwise does nothing
            // here.
            override fun onButtonItemClick(id: Int) {
                when (id) {
                    R.id.device_unbind -> unbindDialog.show()
                    else -> {
                        if (!isConnected) {
                            showUnConnectDialog()
                        }
                    }
                }
            }
            override fun onDisable(id: Int) {

            }
        })
    }

    /**
     * 更新设备列表的连接状态
     */
    private fun refreshDeviceStatus() {

        // Groups without items, such as the unbind entry, are skipped by the safe call.
        funList.forEach {
           it.items?.forEach {
               it.isConnect = isConnected
           }
        }
        // One adapter position per group, matching the group indexes that onDeviceInfo passes to
        // notifyItemChanged.
        deviceFunAdapter.notifyItemRangeChanged(0, funList.size)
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

    override fun initData() {
        // currentMac is set as pendingTag on the shared DeviceObserver before the first info
        // request is sent.
        DeviceObserver.getInstance().pendingTag = currentMac
        presenter.getDeviceInfo(currentMac)
    }

    override fun initView() {
        super.initView()
        binding.apply {
            toolbar.setTitle(deviceName)
            toolbar.setTitleTextAppearance(attachContext(), style.Toolbar_TitleText)
            toolbar.setSubtitleTextAppearance(attachContext(), style.Toolbar_TitleText_sub)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(attachContext(),LinearLayoutManager.VERTICAL,false)
                val dividerBuilder = DividerItemDecoration.Builder(attachContext())
                RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, dividerBuilder)
                ToolkitUtils.addDecoration(dividerBuilder, dimen.qb_px_26, dividerBuilder, this)
                // Runs before the adapter is attached, so the lazy adapter is created and the
                // connect flags are already in the rows when the list first draws.
                refreshDeviceStatus()
                adapter = deviceFunAdapter
            }

        }
    }

    override fun onConnected() {
        refreshDeviceStatus()
    }
    /**
     * 接收 EventBus 设备配置事件，重新获取设备信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceConfigEvent(deviceConfigEvent: DeviceConfigEvent) {

        // The event's content is not read; it only triggers a new query for currentMac.
        presenter.getDeviceInfo(currentMac)
    }
    override fun onDeviceInfo(deviceInfoBean: ScaleDeviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean
        binding.toolbar.setTitle(deviceInfoBean.deviceName)

        // getItemTypeId gives [group index, item index], and a negative value in either slot skips
        // the update. For a name without "3", device_name sits at [0, 1].
        deviceFunAdapter.getItemTypeId(R.id.device_name).apply {
            if (get(0)>=0&&get(1)>=0){
                funList[get(0)].items[get(1)].info = deviceInfoBean.deviceName
                deviceFunAdapter.notifyItemChanged(get(0))
            }
        }

        deviceFunAdapter.getItemTypeId(R.id.device_version).apply {
            if (get(0)>=0&&get(1)>=0){
                funList[get(0)].items[get(1)].info = deviceInfoBean.firmVersion
                deviceFunAdapter.notifyItemChanged(get(0))
            }
        }

        deviceFunAdapter.getItemTypeId(R.id.device_mac).apply {
            if (get(0)>=0&&get(1)>=0){
                funList[get(0)].items[get(1)].info = deviceInfoBean.mac
                deviceFunAdapter.notifyItemChanged(get(0))
            }
        }

        deviceFunAdapter.getItemTypeId(R.id.device_sync).apply {
            if (get(0)>=0&&get(1)>=0){
                funList[get(0)].items[get(1)].info = deviceInfoBean.deviceSyncTime
                deviceFunAdapter.notifyItemChanged(get(0))
            }
        }

        // Only found when the system group was built, that is when deviceName contains "3";
        // otherwise both indexes are negative and nothing changes.
        deviceFunAdapter.getItemTypeId(R.id.device_zero_model).apply {
            if (get(0)>=0&&get(1)>=0){

                if (deviceInfoBean.isHasZeroModel){
                    funList[get(0)].items[get(1)].isOpen = deviceInfoBean.isZeroModel
                    deviceFunAdapter.notifyItemChanged(get(0))
                }else{
                    // The group is taken out of funList and of the adapter's own copy of it.
                    funList.removeAt(get(0))
                    deviceFunAdapter.removeAt(get(0))
                }

            }
        }
    }
    override fun onDisConnected() {
        refreshDeviceStatus()
    }

    override fun onMessage(message: Message) {
        when (message.what) {
            // Message 0 is the only code handled, and it is posted from onResume.
            0 -> presenter.getDeviceInfo(currentMac)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume queues another delayed info request, so the first resume adds a second
        // request after the one made in initData.
        weakHandler.sendEmptyMessageDelayed(0,800)
    }
    override fun onUnbind() {
        // The server-side unbind starts only after the presenter has reported the device unbind
        // through this callback.
        presenter.unbindServer(currentMac)
    }

    override fun onUnbindFinish() {
        // Dismissal is wrapped because the dialog may no longer be attached as the page closes;
        // the screen finishes either way.
        try {
            if (unbindDialog.isShowing) {
                unbindDialog.dismiss()
            }
        } catch (e: Throwable) {
            // 页面关闭时对话框可能已失效，忽略
        }
        finish()
    }
    override fun createPresenter(): ScaleDeviceSetPresenter {
        return ScaleDeviceSetPresenter(this)
    }

    override fun getViewBind(): DeviceSetBinding {
        return DeviceSetBinding.inflate(layoutInflater)
    }
    companion object {
        const val DEVICE_NAME = "device_name"
        /**
         * The MAC and userId are written by DeviceBaseActivity.getIntentData, and the name goes
         * under DEVICE_NAME, where the deviceName field reads it back.
         */
        @JvmStatic
        fun newInstance(context: Context, macStr: String, deviceName: String, userId: String) {
            context.startActivity(Intent(context, ScaleDeviceSetActivity::class.java).apply {
                DeviceBaseActivity.getIntentData(this, macStr, userId)
                putExtra(DEVICE_NAME, deviceName)
            })
        }

    }
}

/*
 * Shows a device's alarm list, editing happens in AlarmEditActivity, and results come back here as
 * EventBus events. On start the list is loaded through the presenter, from the connected device
 * via the SDK or from local storage otherwise. The results arrive in onAlarm. Deletions and edit
 * results update the list and adapter in place, refresh the empty view with onAlarmCheck, then
 * save the whole list through the presenter. Toggling a switch only changes the in-memory flag, so
 * the save in onFinish is what persists toggles made without a later edit.
 */
package com.renlaren.devicemodule.activity

import app.device.adapter.AlarmAdapter
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.binding.AlarmListBinding
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.AlarmBean
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.presenter.AlarmPresenter
import com.renlaren.devicemodule.view.AlarmView
import com.renlaren.devicemodule.view.DeleteRecyclerView
import com.renlaren.viewlib.listener.OnItemSwitchListener
import com.renlaren.viewlib.view.DividerItemDecoration
import listener.DeleteItemListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.sdk.SdkManager
import androidx.viewbinding.ViewBindings
import java.util.Calendar

/**
 * 闹钟设置
 */
class AlarmActivity : DeviceBaseActivity<AlarmPresenter, AlarmListBinding>(), AlarmView {
    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, AlarmActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Only ever cleared and refilled, never reassigned, because the adapter was built from this
     * list.
     */
    private val alarms: MutableList<AlarmBean> by lazy {
        ArrayList()
    }

    private val alarmAdapter: AlarmAdapter by lazy {
        // The cast holds because the lazy initializer above creates an ArrayList.
        AlarmAdapter(attachContext(), alarms as ArrayList<AlarmBean>)
    }

    /**
     * Starts at 5 and is replaced by whatever limit the presenter reports through onAlarmMax.
     */
    private var MAX_ALARM: Int =5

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
     * Device data is used when connected, the local copy otherwise. The local alarm setting below
     * is read in both cases.
     */
    override fun initData() {
        if(SdkManager.getInstance().creekSdk.isConnected()){
            presenter.getAlarmList()
        }else{
            presenter.getLocalAlarm()
        }
        presenter.getLocalAlarmSetting(currentMac)
    }

    override fun initView() {
        super.initView()
        binding.alarmRemind.run {
            layoutManager = LinearLayoutManager(attachContext(),RecyclerView.VERTICAL,false)
            val builder = DividerItemDecoration.Builder(attachContext())
            builder.setColor(resources.getColor(android.R.color.transparent))
            builder.setSize(com.renlaren.reslib.R.dimen.qb_px_26)
            addItemDecoration(DividerItemDecoration(builder))
            adapter = alarmAdapter
            setOnItemClickListener(object :DeleteItemListener{
                override fun onItemClick(view: View?, position: Int) {
                    // Editing needs a connection. Without one the dialog is shown and nothing
                    // opens.
                    if(!isConnected){
                        showUnConnectDialog()
                        return
                    }
                    val alarmBean = alarms[position]
                    // Passing true with the row index opens the editor in edit mode. Its result
                    // comes back as an AlarmEvent with isEdit set and the same position.
                    AlarmEditActivity.newInstance(attachContext(),position,true,alarmBean,currentMac,currentUserId)
                }

                override fun onDeleteClick(position: Int) {
                    if(!isConnected){
                        showUnConnectDialog()
                        return
                    }
                    // The row is removed before notifying, and the empty view is refreshed before
                    // the shortened list is saved.
                    alarmAdapter.alarms.removeAt(position)
                    alarmAdapter.notifyItemRemoved(position)
                    onAlarmCheck()
                    presenter.saveAlarmList(alarms)
                }

            })
        }
        binding.btnAddAlarm.setOnClickListener {
            // With the default limit of 5 and five alarms, the button only shows the limit
            // message.
            if(alarms.size >= MAX_ALARM){
                showMessage(getString(com.renlaren.reslib.R.string.str_max_alarm,MAX_ALARM))
                return@setOnClickListener
            }
            val alarmBean = AlarmBean()
            alarmBean.isOpen = true
            // A new alarm starts enabled, with a seven-entry repeat array of all zeros.
            alarmBean.repeat = intArrayOf(0, 0, 0, 0, 0, 0, 0)
            // Defaults to the current time. At 14:05 the editor opens showing 14:05.
            alarmBean.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            alarmBean.min = Calendar.getInstance().get(Calendar.MINUTE)
            // Position 0 with false means add mode, matching onAlarmEvent, which inserts new
            // alarms at index 0.
            AlarmEditActivity.newInstance(attachContext(),0,false,alarmBean,currentMac,currentUserId)
        }
        // The adapter is told to cover the list while disconnected. onConnected and onDisConnected
        // recompute the same flag.
        alarmAdapter.coverVisible = !isConnected
        alarmAdapter.setOnActionSwitchListener(object :OnItemSwitchListener{
            override fun onSwitch(position: Int, isCheck: Boolean) {
                // Guards against a switch callback for an index past the list's end.
                if (position < alarms.size) {
                    alarms[position].isOpen = isCheck
                }
            }

            override fun onDisable() {
                showUnConnectDialog()
            }

        })
    }

    override fun onAlarm(alarmList: List<AlarmBean>) {
        alarms.clear()
        alarms.addAll(alarmList)
        alarmAdapter.notifyDataSetChanged()
        onAlarmCheck()
    }

    /**
     * 闹钟更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlarmChangeEvent(alarmChangeEvent:DeviceEventBeans.AlarmChangeEvent){
        // Reloads from the same source initData would choose.
        if(SdkManager.getInstance().creekSdk.isConnected()){
            presenter.getAlarmList()
        }else{
            presenter.getLocalAlarm()
        }
    }

    /**
     * 闹钟编辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlarmEvent(alarmEvent: DeviceEventBeans.AlarmEvent){
        // A new alarm is always forced open and placed at the top, so it appears first.
        if (!alarmEvent.isEdit) {
            alarmEvent.alarmModel.isOpen = true
            alarms.add(0,alarmEvent.alarmModel)
            alarmAdapter.notifyItemInserted(0)
        } else {
            if(alarmEvent.isDel){
                val position = alarmEvent.position
                alarmAdapter.alarms.removeAt(position)
                alarmAdapter.notifyItemRemoved(position)
            }else{
                // Edits replace the bean at its index instead of inserting, keeping the row order.
                alarms[alarmEvent.position] = alarmEvent.alarmModel
                alarmAdapter.notifyItemChanged(alarmEvent.position)
            }
        }
        onAlarmCheck()
        // Every edit, add or delete result is saved immediately.
        presenter.saveAlarmList(alarms)
    }

    override fun onAlarmMax(max: Int) {
        MAX_ALARM = max
    }

    override fun onConnected() {
        alarmAdapter.coverVisible = !isConnected
    }

    override fun onDisConnected() {
        alarmAdapter.coverVisible = !isConnected
    }


    override fun onFinish() {
        super.onFinish()
        // Saves again on finish so that switch changes, which are not saved elsewhere, are kept.
        presenter.saveAlarmList(alarms)
    }


    override fun createPresenter(): AlarmPresenter {
        return AlarmPresenter(this)
    }

    override fun getViewBind(): AlarmListBinding {
        // Each required view is looked up in turn. id always holds the last ID tried, so the
        // exception names the first view that is missing.
        val view = layoutInflater.inflate(R.layout.activity_alarm_list, null, false)
        var id = R.id.alarm_remind
        val alarmRemind = ViewBindings.findChildViewById(view, id) as DeleteRecyclerView?
        if (alarmRemind != null) {
            id = R.id.btn_add_alarm
            val btnAddAlarm = ViewBindings.findChildViewById(view, id) as Button?
            if (btnAddAlarm != null) {
                id = R.id.empty
                val empty = ViewBindings.findChildViewById(view, id) as NestedScrollView?
                if (empty != null) {
                    id = R.id.iv_empty
                    // The empty image, the toolbar and its back view are only checked for
                    // presence. The binding receives just the root, the list, the add button and
                    // the empty view.
                    if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                        id = R.id.toolbar
                        if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                            id = com.renlaren.reslib.R.id.toolbar_back_ev
                            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                return AlarmListBinding(view as CoordinatorLayout, alarmRemind, btnAddAlarm, empty)
                            }
                        }
                    }
                }
            }
        }
        // The layout lacks a view the binding requires
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * 闹钟显示与隐藏
     */
    private fun onAlarmCheck(){
        // Shows the empty view for a list with no alarms and the list otherwise, so only one of
        // the two is ever visible.
        if(alarms.isEmpty()){
            binding.empty.visibility = View.VISIBLE
            binding.alarmRemind.visibility = View.GONE
        }else{
            binding.empty.visibility = View.GONE
            binding.alarmRemind.visibility = View.VISIBLE
        }
    }
}

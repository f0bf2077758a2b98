/*
 * Shows and edits a device's do-not-disturb time window: a switch turns it on or off, and two rows
 * open one shared time dialog to pick the start or the end. All state lives in one DndRemindBean.
 * onRemind copies the presenter's reported settings into it. Each user change is written into that
 * bean, sent whole through presenter.setDnd, and then the rows are redrawn from it. isStart
 * records which row opened the dialog, and edits are refused with showUnConnectDialog while the
 * device is not connected.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import appcontext.AppContextHolder
import app.binding.ActivityDndTimeBinding
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.DndTimePresenter
import com.renlaren.devicemodule.view.DndTimeView
import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.TimeDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener
import androidx.viewbinding.ViewBindings

/**
 * DND时间段设置页面
 */
class DndTimeActivity : DeviceBaseActivity<DndTimePresenter, ActivityDndTimeBinding>(),
    DndTimeView, View.OnClickListener {
    /**
     * One mutable settings object shared by the switch, both rows and the dialog. onRemind fills
     * it in place rather than replacing it, so every user keeps seeing the same instance; until
     * then it holds DndRemindBean's defaults.
     */
    private val dndRemainBean: DndRemindBean by lazy { DndRemindBean() }
    /**
     * Set in onClick just before the dialog is shown; the dialog listener reads it to decide
     * whether the picked time becomes the start or the end.
     */
    private var isStart = false

    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            // Builds an explicit intent for this activity, lets DeviceBaseActivity.getIntentData
            // attach macStr and userId, then starts it from the caller's context.
            val intent = Intent()
            intent.run {
                setClass(context, DndTimeActivity::class.java)
                DeviceBaseActivity.getIntentData(this, macStr, userId)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Only requests the settings; the reply comes back through onRemind.
        presenter.getDndSetting()
    }

    override fun initView() {
        super.initView()
        binding.avStartTime.setOnClickListener(this)
        binding.avEndTime.setOnClickListener(this)
        // onDisable only shows the unconnected dialog; onSwitch stores the new state, refreshes
        // the switch and sends the whole bean, so the current start and end times go with it.
        binding.acSwitch.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                showUnConnectDialog()
            }

            override fun onSwitch(isCheck: Boolean) {
                dndRemainBean.isOpen = isCheck
                initPane()
                presenter.setDnd(dndRemainBean)
            }
        })
        // The cover is enabled while disconnected; onConnected and onDisConnected keep it in step
        // afterwards.
        binding.acSwitch.setSwCoverEnable(!isConnected)
        // Shows the bean's default times until onRemind supplies real ones.
        initTime()
    }

    private fun initPane() {
        binding.acSwitch.setSwitchStatus(dndRemainBean.isOpen)
    }

    internal fun initTime() {
        // Formats both rows from the bean's hour and minute through DateUtils, using this activity
        // as the context.
        dndRemainBean.let {
            binding.avStartTime.setAcTips(
                DateUtils.getCurrentTimeFormat(
                    attachContext(), it.startHour, it.startMin
                )
            )
            binding.avEndTime.setAcTips(DateUtils.getCurrentTimeFormat(attachContext(), it.endHour, it.endMin))
        }
    }

    /**
     * Built on first use and reused for both rows, so the same listener handles start and end.
     */
    private val timeDialog: TimeDialog by lazy {
        TimeDialog(this).apply {
            setOnDialogTimeSelectListener(object : OnDialogTimeSelectListener {
                override fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int) {
                    // In 12-hour mode the dialog's AM/PM choice timeFont and hour are converted by
                    // invoke24Format, so the bean is given the converted hour.
                    val hour = if (DateUtils.is24TimeFormat(attachContext())) {
                        timeHour
                    } else {
                        DateUtils.invoke24Format(timeFont, timeHour)
                    }
                    if (isStart) {
                        dndRemainBean.let {
                            // Compares minutes since midnight. If the end is 07:30 (450), picking
                            // a start of 07:30 (450) shows the tip and returns without changing
                            // the bean or sending anything.
                            if (hour * 60 + timeMin == it.endHour * 60 + it.endMin) {
                                this@DndTimeActivity.showMessage(ResR.string.str_same_time_chose_tips)
                                return
                            }
                            it.startHour = hour
                            it.startMin = timeMin
                        }
                    } else {
                        dndRemainBean.run {
                            // Same check for the end against the current start.
                            if (hour * 60 + timeMin == startHour * 60 + startMin) {
                                this@DndTimeActivity.showMessage(ResR.string.str_same_time_chose_tips)
                                return
                            }
                            endHour = hour
                            endMin = timeMin
                        }
                    }
                    // Reached only when start and end differ; sends the full bean, then redraws
                    // both rows.
                    presenter.setDnd(dndRemainBean)
                    initTime()
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_start_time -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = true
                // Preselects the current start. The first argument is 0 when DateUtils.isAm holds
                // and 1 otherwise. The hour is the raw 24-hour value, or in 12-hour mode
                // invoke12Format's result minus one.
                dndRemainBean.let {
                    timeDialog.setCurrentSelect(
                        if (DateUtils.isAm(it.startHour, it.startMin)) 0 else 1,
                        if (DateUtils.is24TimeFormat(attachContext())) {
                            it.startHour
                        } else {
                            DateUtils.invoke12Format(attachContext(), it.startHour, it.startMin) - 1
                        }, it.startMin
                    )
                    // Labels the shared dialog for the row that opened it.
                    timeDialog.setDialogTag(ResR.string.str_start_time)
                    timeDialog.show()
                }
            }
            R.id.av_end_time -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = false
                dndRemainBean.let {
                    // Same preselection, using the end time.
                    timeDialog.setCurrentSelect(
                        if (DateUtils.isAm(it.endHour, it.endMin)) 0 else 1,
                        if (DateUtils.is24TimeFormat(attachContext())) {
                            it.endHour
                        } else {
                            DateUtils.invoke12Format(attachContext(), it.endHour, it.endMin) - 1
                        }, it.endMin
                    )
                    timeDialog.setDialogTag(ResR.string.str_end_time)
                    timeDialog.show()
                }
            }
        }
    }

    override fun getLayoutView(): View = binding.root

    override fun createPresenter(): DndTimePresenter {
        return DndTimePresenter(this)
    }

    // Binds the views by hand, failing on the first required view that is missing.
    override fun getViewBind(): ActivityDndTimeBinding {
        // Inflated with no parent. id always holds the view currently being looked up, so a
        // failure reports that view.
        val view = layoutInflater.inflate(R.layout.activity_dnd_time, null, false)
        var id = R.id.ac_switch
        val acSwitch = ViewBindings.findChildViewById(view, id) as ActionView?
        if (acSwitch != null) {
            id = R.id.av_end_time
            val avEndTime = ViewBindings.findChildViewById(view, id) as ActionView?
            if (avEndTime != null) {
                id = R.id.av_start_time
                val avStartTime = ViewBindings.findChildViewById(view, id) as ActionView?
                if (avStartTime != null) {
                    id = R.id.empty
                    // empty, toolbar and toolbar_back_ev are only checked for presence; the
                    // binding keeps the root and the three ActionViews.
                    if ((ViewBindings.findChildViewById(view, id) as NestedScrollView?) != null) {
                        id = R.id.toolbar
                        if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                            id = ResR.id.toolbar_back_ev
                            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                // The root is cast to CoordinatorLayout, so a layout with another
                                // root type throws ClassCastException instead of the message
                                // below.
                                return ActivityDndTimeBinding(
                                    view as CoordinatorLayout, acSwitch, avEndTime, avStartTime
                                )
                            }
                        }
                    }
                }
            }
        }
        // When control falls through to here, id is the first required view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun attachContext(): Context = this

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun onConnected() {
        // Keeps the switch cover matched to the connection state, as initView set it.
        binding.acSwitch.setSwCoverEnable(false)
    }

    override fun onDisConnected() {
        binding.acSwitch.setSwCoverEnable(true)
    }

    override fun onRemind(remind: DndRemindBean) {
        // Copies field by field into the existing bean, so the dialog listener and the switch
        // listener keep using the same object. Both rows and the switch are then refreshed from
        // it.
        dndRemainBean.run {
            id = remind.id
            isOpen = remind.isOpen
            startHour = remind.startHour
            startMin = remind.startMin
            endHour = remind.endHour
            endMin = remind.endMin
        }
        initTime()
        initPane()
    }
}

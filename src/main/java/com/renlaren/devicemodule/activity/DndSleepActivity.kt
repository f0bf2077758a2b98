/*
 * Shows and edits a sleep do-not-disturb window: an on/off switch plus a start and an end time,
 * all held in one shared SleepFocusBean. On startup initData asks the presenter for the stored
 * settings, and onRemind copies them into the bean and refreshes the rows. Each edit, from the
 * switch or the time dialog, changes that same bean and sends the whole bean back through
 * setSleepDndRemind. The start and end rows share one TimeDialog, so onClick must set isStart
 * before showing it, and the callback reads that flag to know which pair of fields to write. The
 * connection state blocks the pickers and puts a cover over the switch while disconnected.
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

import databinding.ActivityDndSleepBinding
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.devicemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.devicemodule.presenter.DndSleepPresenter
import com.renlaren.devicemodule.view.DndSleepView
import com.renlaren.iotlib.bean.SleepFocusBean
import com.renlaren.viewlib.dialog.TimeDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

class DndSleepActivity : DeviceBaseActivity<DndSleepPresenter, ActivityDndSleepBinding>(),
    DndSleepView, View.OnClickListener {

    /**
     * Set by onClick just before the dialog opens; the dialog callback reads it to choose whether
     * the start or the end fields are written.
     */
    internal var isStart = false
    /**
     * Each handler changes this one instance in place, so the values sent to the presenter are
     * always the latest edits from the switch and both time rows.
     */
    val sleepFocusBean: SleepFocusBean by lazy { SleepFocusBean() }

    /**
     * Built on first use and reused for both rows, so its selection is reset in onClick every time
     * before it is shown.
     */
    private val timeDialog: TimeDialog by lazy {
        TimeDialog(this@DndSleepActivity).apply {
            setOnDialogTimeSelectListener(object: OnDialogTimeSelectListener {
                override fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int) {
                    val isAutoSync = DateUtils.is24TimeFormat(attachContext())
                    // In 24-hour mode the hour is used as picked; otherwise the AM/PM index and
                    // the 12-hour value are converted, so the bean always holds 24-hour values.
                    val mHour = if (isAutoSync) timeHour else DateUtils.invoke24Format(timeFont, timeHour)
                    if (isStart) {
                        // Times are compared as minutes since midnight, e.g. end 07:30 gives
                        // 7*60+30 = 450. Picking 07:30 as the start also gives 450, so the tip is
                        // shown and nothing is stored or sent.
                        if (sleepFocusBean.endHour * 60 + sleepFocusBean.endMin == mHour * 60 + timeMin) {
                            showMessage(ResR.string.str_same_time_chose_tips)
                            return
                        }
                        sleepFocusBean.startHour = mHour
                        sleepFocusBean.startMin = timeMin
                    } else {
                        if (sleepFocusBean.startHour * 60 + sleepFocusBean.startMin == mHour * 60 + timeMin) {
                            showMessage(ResR.string.str_same_time_chose_tips)
                            return
                        }
                        sleepFocusBean.endHour = mHour
                        sleepFocusBean.endMin = timeMin
                    }
                    // Reached only when the new time is accepted; the whole bean is sent, then
                    // both row labels are redrawn from it.
                    presenter.setSleepDndRemind(sleepFocusBean)
                    initTime()
                }

            })
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View { return binding.root }

    /**
     * The reply comes back asynchronously through onRemind rather than as a return value.
     */
    override fun initData() { presenter.getSleepDndRemind() }

    override fun initView() {
        super.initView()
        binding.avStartTime.setOnClickListener(this)
        binding.avEndTime.setOnClickListener(this)
        binding.acSwitch.setSwitchListener(object: OnActionSwitchListener{
            override fun onDisable() {
                showUnConnectDialog()
            }

            // The switch state is written into the bean and re-applied to the switch before the
            // bean is sent.
            override fun onSwitch(isCheck: Boolean) {
                sleepFocusBean.isOpen = isCheck
                initPane()
                presenter.setSleepDndRemind(sleepFocusBean)
            }
        })
        // The cover stays while disconnected; onConnected and onDisConnected toggle it later.
        binding.acSwitch.setSwCoverEnable(!isConnected)
        // Until onRemind arrives, the labels show the bean's initial values.
        initTime()
    }

    private fun initPane() {
        binding.acSwitch.setSwitchStatus(sleepFocusBean.isOpen)
    }

    internal fun initTime() {
        binding.avStartTime.setAcTips(DateUtils.getCurrentTimeFormat(attachContext(), sleepFocusBean.startHour, sleepFocusBean.startMin))
        binding.avEndTime.setAcTips(DateUtils.getCurrentTimeFormat(attachContext(), sleepFocusBean.endHour, sleepFocusBean.endMin))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_start_time -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = true
                with(timeDialog) {
                    // The AM/PM index, hour selection and minute set the dialog's starting
                    // position to the stored start time; in 12-hour mode the hour is the 12-hour
                    // value minus one.
                    val isAM = DateUtils.isAm(sleepFocusBean.startHour, sleepFocusBean.startMin)
                    val select = if (DateUtils.is24TimeFormat(attachContext())) {
                        sleepFocusBean.startHour
                    } else {
                        DateUtils.invoke12Format(attachContext(), sleepFocusBean.startHour, sleepFocusBean.startMin) - 1
                    }
                    setCurrentSelect(if (isAM) 0 else 1, select, sleepFocusBean.startMin)
                    setDialogTag(ResR.string.str_start_time)
                    show()
                }
            }
            R.id.av_end_time -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = false
                with(timeDialog) {
                    // Same setup as the start row, but read from the end fields and with isStart
                    // cleared.
                    val isAM = DateUtils.isAm(sleepFocusBean.endHour, sleepFocusBean.endMin)
                    val select = if (DateUtils.is24TimeFormat(attachContext())) {
                        sleepFocusBean.endHour
                    } else {
                        DateUtils.invoke12Format(attachContext(), sleepFocusBean.endHour, sleepFocusBean.endMin) - 1
                    }
                    setCurrentSelect(if (isAM) 0 else 1, select, sleepFocusBean.endMin)
                    setDialogTag(ResR.string.str_end_time)
                    show()
                }
            }
            else -> {
            }
        }
    }

    override fun onConnected() { binding.acSwitch.setSwCoverEnable(false) }

    override fun onDisConnected() { binding.acSwitch.setSwCoverEnable(true) }

    /**
     * Copies the fields one by one into the existing bean instead of replacing it, then refreshes
     * the labels and the switch.
     */
    override fun onRemind(bean: SleepFocusBean) {
        sleepFocusBean.isOpen = bean.isOpen
        sleepFocusBean.startHour = bean.startHour
        sleepFocusBean.endHour = bean.endHour
        sleepFocusBean.startMin = bean.startMin
        sleepFocusBean.endMin = bean.endMin
        initTime()
        initPane()
    }

    override fun createPresenter(): DndSleepPresenter {
        return DndSleepPresenter(this)
    }

    /**
     * The view is inflated without a parent, and the binding is built by hand from the views found
     * in it.
     */
    override fun getViewBind(): ActivityDndSleepBinding {
        val view = layoutInflater.inflate(R.layout.activity_dnd_sleep, null, false)
        // every required child view is looked up in turn; the id of the first missing one is reported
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
                    // The scroll view, toolbar and back button are only checked for presence; just
                    // the root and the three action views go into the binding.
                    if ((ViewBindings.findChildViewById(view, id) as NestedScrollView?) != null) {
                        id = R.id.toolbar
                        if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                            id = ResR.id.toolbar_back_ev
                            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                return ActivityDndSleepBinding(view as CoordinatorLayout, acSwitch, avEndTime, avStartTime)
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, which is the missing one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, DndSleepActivity::class.java)
            DeviceBaseActivity.getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }
}

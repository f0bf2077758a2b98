/*
 * Shows and edits a device user's menstrual reminder: the last period start date, the two day
 * counts `menstruationDuration` and `menstruationCycle`, and an on/off switch. `initData` asks the
 * presenter for the stored settings, and the screen is filled in when `onMenstrualSetting` copies
 * them into the one shared `MenstrualInfoBean` and calls `onRefresh`. Each row opens a lazily
 * built dialog. The dialog writes the choice into that same bean and sends the whole bean through
 * `presenter.setMenstrualRemind`. The switch does the same, and `onFinish` sends the bean once
 * more. Row taps are refused with the not-connected dialog while the device is offline.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.MenstrualCycleBinding
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.MenstrualCyclePresenter
import com.renlaren.devicemodule.view.MenstrualCycleView
import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.viewlib.dialog.DateDialog
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogDateSelectListener
import com.renlaren.viewlib.listener.OnDialogOptionListener
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder
import java.util.Calendar
import java.util.Date

class MenstrualCycleActivity : DeviceBaseActivity<MenstrualCyclePresenter, MenstrualCycleBinding>(), MenstrualCycleView, View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, MenstrualCycleActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Inflates without a parent and checks the required children one after another, so the first
     * missing view stops the chain. The toolbar and its back image are only checked for presence
     * and are not passed into the binding.
     */
    override fun getViewBind(): MenstrualCycleBinding {
        val view = layoutInflater.inflate(R.layout.activity_menstrual_cycle, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.av_last_period
        val avLastPeriod = ViewBindings.findChildViewById(view, id) as ActionView?
        if (avLastPeriod != null) {
            id = R.id.av_menstrual_len
            val avMenstrualLen = ViewBindings.findChildViewById(view, id) as ActionView?
            if (avMenstrualLen != null) {
                id = R.id.av_period_len
                val avPeriodLen = ViewBindings.findChildViewById(view, id) as ActionView?
                if (avPeriodLen != null) {
                    id = R.id.av_switch
                    val avSwitch = ViewBindings.findChildViewById(view, id) as ActionView?
                    if (avSwitch != null) {
                        id = R.id.layout_action
                        val layoutAction = ViewBindings.findChildViewById(view, id) as LinearLayout?
                        if (layoutAction != null) {
                            id = R.id.toolbar
                            if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                                id = com.renlaren.reslib.R.id.toolbar_back_ev
                                if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                    return MenstrualCycleBinding(
                                        view as CoordinatorLayout,
                                        avLastPeriod,
                                        avMenstrualLen,
                                        avPeriodLen,
                                        avSwitch,
                                        layoutAction
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // `id` still holds the lookup that failed; for example, if `av_switch` is absent, the
        // message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): MenstrualCyclePresenter {
        return MenstrualCyclePresenter(this)
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    /**
     * Copies field by field into the existing bean, because the property is a read-only lazy value
     * that the dialog and switch listeners also write to.
     */
    override fun onMenstrualSetting(bean: MenstrualInfoBean) {
        menstrualInfoBean.menstruationLatest = bean.menstruationLatest
        menstrualInfoBean.menstruationCycle = bean.menstruationCycle
        menstrualInfoBean.menstruationDuration = bean.menstruationDuration
        menstrualInfoBean.isOpen = bean.isOpen
        onRefresh()
    }

    override fun initData() {
        presenter.getMenstrualRemind()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initView() {
        super.initView()
        with(binding) {
            this.avMenstrualLen.setOnClickListener(this@MenstrualCycleActivity)
            this.avLastPeriod.setOnClickListener(this@MenstrualCycleActivity)
            this.avPeriodLen.setOnClickListener(this@MenstrualCycleActivity)
            /**
             * 是否是FitCloud设备
             * 表示非FitCloud设备就不显示日程生理周期提醒开关
             */
            val fcDevHasSchedule = DeviceSupportUtils.isCurrentFitCloudDevice(currentUserId)
            // The switch is hidden on other devices, but its listener is still attached.
            this.avSwitch.apply {
                if (!fcDevHasSchedule) {
                    visibility = View.GONE
                }
                setSwitchListener(object : OnActionSwitchListener {
                    // The bean is updated first so that `onRefresh` shows or hides the action rows
                    // for the new state before the bean is sent.
                    override fun onSwitch(isCheck: Boolean) {
                        menstrualInfoBean.isOpen = isCheck
                        onRefresh()
                        presenter.setMenstrualRemind(menstrualInfoBean)
                    }

                    // Only when the device is disconnected does this show the not-connected
                    // dialog.
                    override fun onDisable() {
                        if (!isConnected) {
                            showUnConnectDialog()
                        }
                    }
                })
            }
        }
    }

    /**
     * Repaints every row from the shared bean. It is called after a fetch and after a switch
     * toggle, not after dialog picks, which update their own row directly.
     */
    private fun onRefresh() {
        with(binding) {
            with(this) {
                avSwitch.setSwitchStatus(menstrualInfoBean.isOpen)
                avSwitch.setSwCoverEnable(!isConnected)
                // the option lists start at 3 and 17 days
                avMenstrualLen.setAcTipsNum(menstrualLenData[menstrualInfoBean.menstruationDuration - 3])
                // A cycle of 28 gives index 11, which is "28". A duration of 5 gives index 2,
                // which is "5". Either lookup throws if its value lies outside 3..15 or 17..60.
                avPeriodLen.setAcTipsNum(periodLenData[menstrualInfoBean.menstruationCycle - 17])
                // The date row is left unchanged when formatting returns null.
                StringFormatUtils.long2Str(
                    menstrualInfoBean.menstruationLatest.time,
                    "yyyy/MM/dd"
                )?.let {
                    avLastPeriod.setAcTipsNum(it)
                }
            }
            // The action rows are visible only while the reminder is on.
            if (menstrualInfoBean.isOpen) {
                layoutAction.visibility = View.VISIBLE
            } else {
                layoutAction.visibility = View.GONE
            }
        }
    }

    /**
     * Holds 13 entries, "3" to "15", so list position p stands for p + 3 days.
     */
    private val menstrualLenData: MutableList<String> by lazy {
        mutableListOf<String>().apply {
            for (i in 3..15) {
                add(i.toString())
            }
        }
    }
    /**
     * Holds 44 entries, "17" to "60", so list position p stands for p + 17 days.
     */
    private val periodLenData: MutableList<String> by lazy {
        mutableListOf<String>().apply {
            for (i in 17..60) {
                add(i.toString())
            }
        }
    }
    /**
     * Sets 1 January 2000 and keeps the current time of day. This one `Date` is changed in place
     * by each date pick, so later fallbacks use the last picked date.
     */
    private val currentDate: Date by lazy {
        Calendar.getInstance().apply {
            set(Calendar.YEAR, 2000)
            set(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
        }.time
    }

    private val periodLenDialog: OptionDialog by lazy {
        OptionDialog(this).apply {
            setDialogTag(com.renlaren.reslib.R.string.str_period_len)
            setLabel(getString(com.renlaren.reslib.R.string.str_day))
            setOptions(periodLenData)
            setCancelActionAble(false)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(position: Int) {
                    // Turns the position back into days, for example position 11 becomes 28, and
                    // stores it in `menstruationCycle`.
                    menstrualInfoBean.menstruationCycle = periodLenData[position].toInt()
                    binding.avPeriodLen.setAcTipsNum(periodLenData[position])
                    presenter.setMenstrualRemind(menstrualInfoBean)
                }

                override fun onOption(position1: Int, position2: Int) {
                }

            })
        }
    }

    /**
     * Starts at the fallback date; `onClick` resets the shown date before each display.
     */
    private val dateDialog: DateDialog by lazy {
        DateDialog(this).apply {
            setCurrentDate(currentDate)
            setOnDialogDateSelectListener(object : OnDialogDateSelectListener {
                override fun onDateSelect(date: Date) {
                    // Writes into the shared fallback `Date` rather than replacing it, so the lazy
                    // property and `onClick` see the new value.
                    currentDate.time = date.time
                    // Stores the dialog's own `Date` instance in the bean.
                    menstrualInfoBean.menstruationLatest = date
                    StringFormatUtils.long2Str(date.time, "yyyy/MM/dd")
                        ?.let {
                            binding.avLastPeriod.setAcTipsNum(it)
                        }
                    presenter.setMenstrualRemind(menstrualInfoBean)
                }
            })
        }
    }

    private val menstrualLenDialog: OptionDialog by lazy {
        OptionDialog(this).apply {
            setDialogTag(com.renlaren.reslib.R.string.str_menstrual_len)
            setLabel(getString(com.renlaren.reslib.R.string.str_day))
            setOptions(menstrualLenData)
            setCancelActionAble(false)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(position: Int) {
                    // For example, position 2 becomes 5 days in `menstruationDuration`.
                    menstrualInfoBean.menstruationDuration = menstrualLenData[position].toInt()
                    binding.avMenstrualLen.setAcTipsNum(menstrualLenData[position])
                    presenter.setMenstrualRemind(menstrualInfoBean)
                }

                override fun onOption(position1: Int, position2: Int) {
                }
            })
        }
    }

    override fun onConnected() {
        // Removes the switch cover once connected. This mirrors the `!isConnected` rule in
        // `onRefresh`.
        binding.avSwitch.setSwCoverEnable(false)
    }

    override fun onDisConnected() {
        binding.avSwitch.setSwCoverEnable(true)
    }

    /**
     * Sends the current bean again on leaving, whether or not anything changed. If no fetch result
     * ever arrived, the bean sent still holds its defaults.
     */
    override fun onFinish() {
        super.onFinish()
        presenter.setMenstrualRemind(menstrualInfoBean)
    }

    /**
     * Only this one bean is read and written by the fetch callback, the switch, every dialog and
     * `onFinish`.
     */
    private val menstrualInfoBean: MenstrualInfoBean by lazy {
        MenstrualInfoBean()
    }

    override fun onClick(v: View?) {
        // The connection check comes before the id dispatch, so no dialog opens while offline.
        if (!isConnected) {
            showUnConnectDialog()
            return
        }
        when (v?.id) {
            R.id.av_menstrual_len -> {
                // Preselects the list position matching the stored duration by subtracting the
                // first option, 3.
                menstrualLenDialog.setCurrentSelect(menstrualInfoBean.menstruationDuration - 3)
                menstrualLenDialog.show()
            }

            R.id.av_period_len -> {
                // Preselects by subtracting the first cycle option, 17; a cycle of 30 selects
                // position 13.
                periodLenDialog.setCurrentSelect(menstrualInfoBean.menstruationCycle - 17)
                periodLenDialog.show()
            }

            R.id.av_last_period -> {
                // Falls back to the shared default date when the bean has no last period date.
                dateDialog.setCurrentDate(menstrualInfoBean.menstruationLatest ?: currentDate)
                dateDialog.show()
            }
        }
    }
}

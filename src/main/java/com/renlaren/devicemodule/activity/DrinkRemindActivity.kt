/*
 * Screen for a drink reminder setting: it loads the setting through its presenter and lets the
 * user turn it on or off, pick start and end times and pick an interval. It writes the setting
 * back when the screen pauses. initData asks the presenter for the setting, and onSetting stores
 * the returned bean in remind, then redraws the time labels, the panel visibility and the interval
 * label. The time and option dialogs edit that same bean in place, and isStart tells the shared
 * time dialog which end of the range it is editing. While isConnected is false, each edit row
 * shows the unconnected dialog instead.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.DrinkRemindBinding
import appcontext.AppContextHolder
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.DrinkRemindPresenter
import com.renlaren.devicemodule.view.DrinkRemindView
import com.renlaren.iotlib.bean.DrinkRemindBean
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.dialog.TimeDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogOptionListener
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener

/**
 * description: 喝水提醒页
 */
class DrinkRemindActivity : DeviceBaseActivity<DrinkRemindPresenter, DrinkRemindBinding>(),
    DrinkRemindView, View.OnClickListener {
    companion object {

        @JvmStatic
        fun newInstance(
            context: Context,
            macStr: String,
            userId: String
        ) {
            // The intent is handed to getIntentData with the mac string and user id before the
            // screen is started.
            val intent = Intent(context, DrinkRemindActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }

    }


    /**
     * Set by onClick just before the shared time dialog opens: true sends the picked time to the
     * start fields, false sends it to the end fields.
     */
    internal var isStart = false

    /**
     * The setting being edited. It stays null until onSetting runs, and every edit path goes
     * through let, so edits made before that change nothing.
     */
    internal var remind: DrinkRemindBean? = null

    /**
     * Built once on first use and reused for both the start and the end time, which is why isStart
     * is needed to route the result.
     */
    private val timeDialog by lazy {
        TimeDialog(this).apply {
            setOnDialogTimeSelectListener(object : OnDialogTimeSelectListener {
                override fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int) {
                    var timeHour = timeHour;
                    // In 12-hour mode the picked hour and timeFont go through
                    // DateUtils.invoke24Format, so the checks below compare 24-hour values as
                    // minutes since midnight.
                    timeHour = if (DateUtils.is24TimeFormat(attachContext())) {
                        timeHour
                    } else {
                        DateUtils.invoke24Format(timeFont, timeHour)
                    }
                    if (isStart) {
                        remind?.let {
                            // Start must be strictly before end. For example, with an end of 18:00
                            // (1080 minutes), a start of 18:00 (1080) is rejected with the limit
                            // message and the bean is left unchanged, while 17:59 (1079) is
                            // accepted.
                            if (timeHour * 60 + timeMin >= it.endHour * 60 + it.endMin) {
                                showMessage(ResR.string.str_time_limit)
                                // Returning here leaves onTimeSelect, so initTime is skipped and
                                // the labels keep their old values.
                                return
                            } else {
                                it.startHour = timeHour
                                it.startMin = timeMin
                            }
                        }
                    } else {
                        remind?.let {
                            // End must be strictly after start, so an end equal to the start is
                            // rejected as well.
                            if (timeHour * 60 + timeMin <= it.startHour * 60 + it.startMin) {
                                showMessage(ResR.string.str_time_limit)
                                return
                            } else {
                                it.endHour = timeHour
                                it.endMin = timeMin
                            }
                        }
                    }
                    // Redraws both time labels from the bean. When remind is null this is still
                    // reached, but it does nothing.
                    initTime()
                }
            })
        }
    }

    /**
     * Interval options in minutes, six entries: "30", "60", "90", "120", "150" and "180". They are
     * kept as strings so the dialog can show them and indexOf can find the current value.
     */
    internal val internalData by lazy {
        mutableListOf<String>().apply {
            var init = 30
            while (init <= 180) {
                add("$init")
                init += 30
            }
        }
    }

    /**
     * The single-position callback parses the chosen string back to an Int, stores it in
     * remind.internal, then redraws the label. The two-position overload is left empty.
     */
    private val internalDialog by lazy {
        OptionDialog(attachContext()).apply {
            setOptions(internalData)
            setDialogTag(ResR.string.str_interval_len)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(position: Int) {
                    remind?.let {
                        it.internal = internalData[position].toInt()
                    }
                    refreshInternal()
                }

                override fun onOption(position1: Int, position2: Int) {
                }
            })
        }
    }

    /**
     * The switch state, the two time rows, the interval row and both divider lines all follow
     * isOpen together.
     */
    private fun initPane(isOpen: Boolean) {
        binding.drinkStatus.setSwitchStatus(isOpen)
        if (isOpen) {
            binding.avStartTime.visibility = View.VISIBLE
            binding.avEndTime.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
            binding.avInt.visibility = View.VISIBLE
        } else {
            binding.avStartTime.visibility = View.GONE
            binding.avEndTime.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.avInt.visibility = View.GONE
        }
    }

    internal fun initTime() {
        remind?.let {
            binding.avStartTime.setAcTips(
                DateUtils.getCurrentTimeFormat(
                    attachContext(),
                    it.startHour, it.startMin
                )
            )
            binding.avEndTime.setAcTips(
                DateUtils.getCurrentTimeFormat(
                    attachContext(),
                    it.endHour, it.endMin
                )
            )
        }
    }

    /**
     * A stored interval of 0 is displayed as 60 minutes; any other value is displayed as stored.
     */
    internal fun refreshInternal() {
        remind?.let {
            binding.avInt.setAcTips(
                if (it.internal == 0) {
                    "60 ${getString(ResR.string.str_min_all)}"
                } else {
                    "${it.internal} ${getString(ResR.string.str_min_all)}"
                }
            )
        }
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

    override fun createPresenter(): DrinkRemindPresenter {
        return DrinkRemindPresenter(this)
    }

    /**
     * Loading starts here. The rows are only filled once onSetting delivers a bean.
     */
    override fun initData() {
        presenter.getDrinkRemind()
    }

    override fun initView() {
        super.initView()
        binding.avStartTime.setOnClickListener(this)
        binding.avEndTime.setOnClickListener(this)
        binding.avInt.setOnClickListener(this)
        binding.drinkStatus.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                // Toggling changes only the in-memory bean and the panel. The value is passed on
                // to the presenter only in onPause.
                remind?.let { it.isOpen = isCheck }
                initPane(isCheck)
            }

            override fun onDisable() {
                showUnConnectDialog()
            }
        })
        // While disconnected the switch is covered and a tap reaches onDisable, which shows the
        // unconnected dialog. onConnected and onDisConnected keep the cover in step afterwards.
        binding.drinkStatus.setSwCoverEnable(!isConnected)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_start_time -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                // Must be set before show, because the dialog callback reads it to decide which
                // fields to change.
                isStart = true
                remind?.let {

                    // The first argument picks period 0 for AM and 1 for PM via DateUtils.isAm.
                    // The hour is passed unchanged in 24-hour mode; otherwise the value from
                    // invoke12Format minus one is passed.
                    timeDialog.setCurrentSelect(
                        if (DateUtils.isAm(it.startHour, it.startMin)) 0 else 1,
                        if (DateUtils.is24TimeFormat(attachContext())) {
                            it.startHour
                        } else {
                            DateUtils.invoke12Format(attachContext(), it.startHour, it.startMin) - 1
                        }, it.startMin
                    )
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
                remind?.let {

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
            R.id.av_int -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                // If remind is null, the let receives null and looks up "", which is not in the
                // list. That gives -1, so the fallback applies. A stored 120 gives index 3.
                val curr: Int =
                    internalData.indexOf(remind?.internal.let { if (it == 0) "60" else it?.toString() ?: "" })
                // A stored 0 is shown as 60, so it selects "60". Any other stored interval that is
                // not one of the options falls back to index 2, which is "90".
                internalDialog.setCurrentSelect(if (curr != -1) curr else 2)
                internalDialog.show()
            }
        }
    }

    override fun onConnected() {
        binding.drinkStatus.setSwCoverEnable(false)
    }

    override fun onDisConnected() {
        binding.drinkStatus.setSwCoverEnable(true)
    }

    /**
     * Saving happens on every pause rather than on each edit. remind is passed even if onSetting
     * has not run yet and it is still null.
     */
    override fun onPause() {
        super.onPause()
        presenter.setDrinkRemind(remind)
    }

    /**
     * The bean must be stored first, because the three refresh calls below all read remind.
     */
    override fun onSetting(drinkRemindBean: DrinkRemindBean) {
        remind = drinkRemindBean
        initTime()
        initPane(drinkRemindBean.isOpen)
        refreshInternal()
    }


    /**
     * Inflates the layout by hand and looks up each required view, throwing NullPointerException
     * with the resource name of the first missing one. The toolbar and back image are checked but
     * not passed into the binding.
     */
    override fun getViewBind(): DrinkRemindBinding {
        val root = layoutInflater.inflate(R.layout.activity_drink_remind, null, false)
        val avEndTime = root.findViewById<ActionView>(R.id.av_end_time)
        if (avEndTime == null) {
            val missingId = root.resources.getResourceName(R.id.av_end_time)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val avInt = root.findViewById<ActionView>(R.id.av_int)
        if (avInt == null) {
            val missingId = root.resources.getResourceName(R.id.av_int)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val avStartTime = root.findViewById<ActionView>(R.id.av_start_time)
        if (avStartTime == null) {
            val missingId = root.resources.getResourceName(R.id.av_start_time)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val drinkStatus = root.findViewById<ActionView>(R.id.drink_status)
        if (drinkStatus == null) {
            val missingId = root.resources.getResourceName(R.id.drink_status)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val line1 = root.findViewById<View>(R.id.line1)
        if (line1 == null) {
            val missingId = root.resources.getResourceName(R.id.line1)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val line2 = root.findViewById<View>(R.id.line2)
        if (line2 == null) {
            val missingId = root.resources.getResourceName(R.id.line2)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar == null) {
            val missingId = root.resources.getResourceName(R.id.toolbar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val toolbarBackEv = root.findViewById<ImageView>(ResR.id.toolbar_back_ev)
        if (toolbarBackEv == null) {
            val missingId = root.resources.getResourceName(ResR.id.toolbar_back_ev)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return DrinkRemindBinding(
            root as CoordinatorLayout,
            avEndTime,
            avInt,
            avStartTime,
            drinkStatus,
            line1,
            line2
        )
    }
}

/*
 * Lets the user turn a device's monitoring reminder on or off and pick its start and end times,
 * then hands the edited settings to the presenter when the screen pauses. initData asks the
 * presenter for the current settings. They return through onSetting and become the single
 * baseRemindBean that the switch, the time dialog and onPause all read and change. The isStart
 * flag is set by a row click just before the shared dialog opens, and it tells the dialog callback
 * which end of the window to write. Time edits are refused while the device is disconnected.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.MonitorPresenter
import com.renlaren.devicemodule.view.MonitorView
import com.renlaren.iotlib.bean.BaseRemindBean
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.TimeDialog
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener
import app.binding.MonitorBinding
import appcontext.AppContextHolder

class MonitorActivity : DeviceBaseActivity<MonitorPresenter, MonitorBinding>(), MonitorView, View.OnClickListener {

    /**
     * Null until onSetting delivers it; every handler skips its work while it is null, so clicks
     * and switch flips before then change nothing.
     */
    private var baseRemindBean: BaseRemindBean? = null
    /**
     * True when the dialog was opened from the start-time row and false for the end-time row;
     * onTimeSelect reads it to choose which pair of fields to update.
     */
    private var isStart = false

    /**
     * Built on first use, then reused by both time rows.
     */
    private val timeDialog: TimeDialog by lazy {
        TimeDialog(this).apply {
            setOnDialogTimeSelectListener(object : OnDialogTimeSelectListener {
                override fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int) {
                    // When the device clock is not in 24-hour format, DateUtils converts the
                    // picked hour to 24-hour form, so the checks below compare minutes since
                    // midnight.
                    val timeHourResult = if (!DateUtils.is24TimeFormat(attachContext())) {
                        DateUtils.invoke24Format(timeFont, timeHour)
                    } else {
                        timeHour
                    }
                    if (isStart) {
                        baseRemindBean?.apply {
                            // The start must stay strictly before the end: with the end at 18:30
                            // (1110 minutes), picking 19:00 (1140) or 18:30 itself is rejected, so
                            // a window crossing midnight cannot be set.
                            if (timeHourResult * 60 + timeMin >= endHour * 60 + endMin) {
                                showMessage(string.str_time_limit)
                                // This returns from onTimeSelect, not only from apply, so the bean
                                // is left unchanged and initTime is skipped.
                                return
                            }
                            startHour = timeHourResult
                            startMin = timeMin
                        }
                    } else {
                        baseRemindBean?.apply {
                            // Mirror rule for the end: with the start at 08:00 (480 minutes), an
                            // end of 08:00 or earlier is rejected.
                            if (timeHourResult * 60 + timeMin <= startHour * 60 + startMin) {
                                showMessage(string.str_time_limit)
                                return
                            }
                            endHour = timeHourResult
                            endMin = timeMin
                        }
                    }

                    // Redraws both row labels after an accepted change.
                    initTime()
                }

            })
        }
    }

    companion object {

        /**
         * Starts this screen for a device, with the mac and user id passed through getIntentData
         * onto the intent.
         */
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, MonitorActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): MonitorPresenter {
        return MonitorPresenter(this)
    }

    override fun getViewBind(): MonitorBinding {
        return MonitorBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun initData() {
        presenter.getMonitorRemind()
    }

    override fun initView() {
        super.initView()
        binding.avEndTime.setOnClickListener(this)
        binding.avStartTime.setOnClickListener(this)
        binding.hrLayout.setOnClickListener(this)
        // Flipping the switch writes isOpen straight into the bean and shows or hides the
        // dependent rows; onDisable fires on the covered switch, and the cover tracks the
        // connection state.
        binding.monitorSwitch.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                baseRemindBean?.apply {
                    isOpen = isCheck
                }
                initPane(isCheck)
            }

            override fun onDisable() {
                showUnConnectDialog()
            }

        })
        binding.monitorSwitch.setSwCoverEnable(!isConnected)
    }

    /**
     * The time rows and dividers show only when the reminder is open, and the heart-rate row also
     * needs presenter.isMonitorSupport(); closing the reminder hides all five.
     */
    private fun initPane(isOpen: Boolean) {
        binding.monitorSwitch.setSwitchStatus(isOpen)
        if (isOpen) {
            binding.avStartTime.visibility = View.VISIBLE
            binding.avEndTime.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
            binding.hrLayout.visibility = if (presenter.isMonitorSupport()) View.VISIBLE else View.GONE
        } else {
            binding.avStartTime.visibility = View.GONE
            binding.avEndTime.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.hrLayout.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_start_time -> {
                // Editing a time needs a connected device; otherwise the disconnect dialog appears
                // and the time dialog stays closed.
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = true
                baseRemindBean?.let {
                    // Seeds the dialog with the current start: the first value is 0 for AM and 1
                    // for PM, and the hour is passed unchanged in 24-hour format or as the
                    // DateUtils 12-hour value minus one otherwise.
                    timeDialog.apply {
                        setCurrentSelect(
                            if (DateUtils.isAm(it.startHour, it.startMin)) 0 else 1,
                            if (DateUtils.is24TimeFormat(attachContext()))
                                it.startHour
                            else
                                DateUtils.invoke12Format(attachContext(),
                                    it.startHour, it.startMin) - 1,
                            it.startMin)
                        setDialogTag(string.str_start_time)
                    }.show()
                }
            }

            R.id.av_end_time -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = false
                baseRemindBean?.let {
                    // Same seeding as the start row, using the end fields and the end-time tag.
                    timeDialog.apply {
                        setCurrentSelect(
                            if (DateUtils.isAm(it.endHour, it.endMin)) 0 else 1,
                            if (DateUtils.is24TimeFormat(attachContext()))
                                it.endHour
                            else
                                DateUtils.invoke12Format(attachContext(), it.endHour, it.endMin) - 1,
                            it.endMin)
                        setDialogTag(string.str_end_time)
                    }.show()
                }
            }

            R.id.hr_layout -> {
                HrMonitorActivity.newInstance(attachContext(), currentMac, currentUserId)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Passes the possibly edited bean to the presenter on every pause, or null if onSetting
        // never ran, so edits reach the presenter only here.
        presenter.setMonitorRemind(baseRemindBean)
    }

    /**
     * Formats both times for the current clock format into the row tips; does nothing while the
     * bean is null.
     */
    private fun initTime() {
        baseRemindBean?.apply {
            binding.avStartTime.setAcTips(DateUtils.getCurrentTimeFormat(attachContext(), startHour, startMin))
            binding.avEndTime.setAcTips(DateUtils.getCurrentTimeFormat(attachContext(), endHour, endMin))
        }

    }

    /**
     * Connecting removes the cover over the switch, and disconnecting restores it so that taps go
     * to onDisable.
     */
    override fun onConnected() {
        binding.monitorSwitch.setSwCoverEnable(false)
    }

    override fun onDisConnected() {
        binding.monitorSwitch.setSwCoverEnable(true)
    }


    /**
     * Presenter callback carrying the settings fetched in initData; it replaces the bean and
     * redraws the labels, the switch and the rows.
     */
    override fun onSetting(baseRemindBean: BaseRemindBean) {
        this.baseRemindBean = baseRemindBean
        initTime()
        initPane(baseRemindBean.isOpen)
    }
}

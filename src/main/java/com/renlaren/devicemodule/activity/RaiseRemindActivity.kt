/*
 * Raise-hand reminder settings screen. It asks the presenter for a HandUpBean and receives it
 * through onSetting, which stores it in remind and refreshes the switch, the time rows and their
 * labels. The switch and a shared time dialog change that same bean in place, and onPause hands it
 * back to the presenter. Editing the times is blocked with an unconnected-device dialog while
 * isConnected is false, and the connection callbacks toggle the switch cover to match.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.ActivityRaiseRemindBinding
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.RaiseRemindPresenter
import com.renlaren.devicemodule.view.RaiseRemindView
import com.renlaren.iotlib.bean.HandUpBean
import com.renlaren.viewlib.dialog.TimeDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener
import appcontext.AppContextHolder
import androidx.viewbinding.ViewBindings

/**
 * Describe: 抬手提醒
 */

class RaiseRemindActivity : DeviceBaseActivity<RaiseRemindPresenter, ActivityRaiseRemindBinding>(),
    RaiseRemindView, View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            Intent(context, RaiseRemindActivity::class.java).apply {
                DeviceBaseActivity.getIntentData(this, macStr, userId)
            }.run { context.startActivity(this) }
        }
    }

    /**
     * The bean being edited. It stays null until onSetting delivers it, and every edit path skips
     * without effect while it is null.
     */
    private var remind: HandUpBean? = null
    /**
     * Tells the shared dialog callback which bound to edit: it is true after tapping the start
     * time and false after tapping the end time.
     */
    private var isStart = false

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun createPresenter() = RaiseRemindPresenter(this)

    // Inflates the layout and fails with the name of the first required child view that is missing
    override fun getViewBind(): ActivityRaiseRemindBinding {
        val view = layoutInflater.inflate(R.layout.activity_raise_remind, null, false)
        var id = R.id.av_end_time
        val avEndTime = (ViewBindings.findChildViewById(view, id) as ActionView?)
        if (avEndTime != null) {
            id = R.id.av_start_time
            val avStartTime = (ViewBindings.findChildViewById(view, id) as ActionView?)
            if (avStartTime != null) {
                id = R.id.line1
                val line1 = ViewBindings.findChildViewById<View>(view, id)
                if (line1 != null) {
                    id = R.id.line2
                    val line2 = ViewBindings.findChildViewById<View>(view, id)
                    if (line2 != null) {
                        id = R.id.raise_status
                        val raiseStatus = (ViewBindings.findChildViewById(view, id) as ActionView?)
                        if (raiseStatus != null) {
                            id = R.id.toolbar
                            if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                                id = com.renlaren.reslib.R.id.toolbar_back_ev
                                if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                    // Only these five children are kept in the binding.
                                    return ActivityRaiseRemindBinding(
                                        view as CoordinatorLayout,
                                        avEndTime,
                                        avStartTime,
                                        line1,
                                        line2,
                                        raiseStatus
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View = binding.root

    override fun initView() {
        super.initView()
        binding.apply {
            avStartTime.setOnClickListener(this@RaiseRemindActivity)
            avEndTime.setOnClickListener(this@RaiseRemindActivity)
            // Toggling writes straight into the bean and shows or hides the time rows; nothing
            // reaches the presenter until onPause.
            raiseStatus.setSwitchListener(object : OnActionSwitchListener {
                override fun onSwitch(isCheck: Boolean) {
                    remind?.isOpen = isCheck
                    initPane(isCheck)
                }

                override fun onDisable() {
                    showUnConnectDialog()
                }
            })
            // The cover is enabled while disconnected, the same state that onConnected and
            // onDisConnected keep later.
            raiseStatus.setSwCoverEnable(!isConnected)
        }
    }

    /**
     * Created once and reused for both bounds. isStart, which onClick sets before show, picks the
     * fields a selection writes.
     */
    private val timeDialog by lazy {
        TimeDialog(this).apply {
            setOnDialogTimeSelectListener(object : OnDialogTimeSelectListener {
                override fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int) {
                    // In 12-hour mode the hour is converted to 24-hour form with the dialog's
                    // first column, so both bounds are compared on one scale.
                    val currentHour = if (!DateUtils.is24TimeFormat(attachContext())) {
                        DateUtils.invoke24Format(timeFont, timeHour)
                    } else {
                        timeHour
                    }
                    if (isStart) {
                        remind?.let {
                            //判断开始时间是否大于结束时间
                            if (currentHour * 60 + timeMin >= it.endHour * 60 + it.endMin) {
                                this@RaiseRemindActivity.showMessage(com.renlaren.reslib.R.string.str_time_limit)
                                // Leaves onTimeSelect, so initTime is skipped and the labels keep
                                // their previous values.
                                return
                            }
                            it.startHour = currentHour
                            it.startMin = timeMin
                        }
                    } else {
                        remind?.let {
                            //判断结束时间是否小于开始时间
                            if (currentHour * 60 + timeMin <= it.startHour * 60 + it.startMin) {
                                this@RaiseRemindActivity.showMessage(com.renlaren.reslib.R.string.str_time_limit)
                                return
                            }
                            it.endHour = currentHour
                            it.endMin = timeMin
                        }
                    }
                    initTime()
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_start_time -> {
                // Editing needs a connected device. Otherwise only the unconnected dialog is
                // shown, and isStart is left as it was.
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = true
                remind?.let {
                    timeDialog.apply {
                        // Preselects the dialog from the stored start. The first argument is 0 for
                        // AM and 1 for PM. The second is the 24-hour hour in 24-hour mode, and
                        // otherwise the 12-hour value minus one.
                        setCurrentSelect(
                            if (DateUtils.isAm(
                                    it.startHour,
                                    it.startMin
                                )
                            ) 0 else 1,
                            if (DateUtils.is24TimeFormat(attachContext())) it.startHour else DateUtils.invoke12Format(
                                attachContext(),
                                it.startHour,
                                it.startMin
                            ) - 1,
                            it.startMin
                        )
                        setDialogTag(com.renlaren.reslib.R.string.str_start_time)
                    }.run { show() }
                }
            }
            R.id.av_end_time -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = false
                remind?.let {
                    timeDialog.apply {
                        // Mirrors the start branch, using endHour and endMin.
                        setCurrentSelect(
                            if (DateUtils.isAm(
                                    it.endHour,
                                    it.endMin
                                )
                            ) 0 else 1,
                            if (DateUtils.is24TimeFormat(attachContext())) it.endHour else DateUtils.invoke12Format(
                                attachContext(),
                                it.endHour,
                                it.endMin
                            ) - 1,
                            it.endMin
                        )
                        setDialogTag(com.renlaren.reslib.R.string.str_end_time)
                    }.run { show() }
                }
            }
        }
    }

    /**
     * The bean is kept by reference, so the switch and dialog later edit this same object.
     */
    override fun onSetting(handUpBean: HandUpBean) {
        this.remind = handUpBean
        initTime()
        initPane(handUpBean.isOpen)
    }

    override fun onConnected() {
        binding.raiseStatus.setSwCoverEnable(false)
    }

    override fun onDisConnected() {
        binding.raiseStatus.setSwCoverEnable(true)
    }

    override fun initData() {
        // Only makes the request; the screen stays unfilled until onSetting arrives.
        presenter.getRemind()
    }

    /**
     * The two time rows and their divider lines are visible only while the reminder is on.
     */
    private fun initPane(isOpen: Boolean) {
        binding.raiseStatus.setSwitchStatus(isOpen)
        if (isOpen) {
            binding.avStartTime.visibility = View.VISIBLE
            binding.avEndTime.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
        } else {
            binding.avStartTime.visibility = View.GONE
            binding.avEndTime.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.line2.visibility = View.GONE
        }
    }

    /**
     * Formats both labels from the bean for the current context's time format; does nothing while
     * remind is null.
     */
    private fun initTime() {
        remind?.let {
            binding.apply {
                avStartTime.setAcTips(DateUtils.getCurrentTimeFormat(
                    attachContext(),
                    it.startHour,
                    it.startMin
                ))
                avEndTime.setAcTips(DateUtils.getCurrentTimeFormat(
                    attachContext(),
                    it.endHour,
                    it.endMin
                ))
            }
        }
    }

    override fun onPause() {
        // Runs on every pause, so the latest edits are sent even if the user never changed
        // anything, and remind is still null if settings never loaded.
        super.onPause()
        presenter.setRemind(remind)
    }
}

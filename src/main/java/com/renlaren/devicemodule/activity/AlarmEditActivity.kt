/*
 * A screen for creating or editing one alarm. It reads a list position, an edit flag and an
 * AlarmBean from the launching intent and loads them into a wheel time picker, a weekday repeat
 * picker and an optional later-remind switch. On save or delete it posts a
 * DeviceEventBeans.AlarmEvent through EventBusUtils and finishes. The switch listener and save
 * both change the bean from the intent in place, and that same object is what the event carries.
 * Neither action runs while the device is disconnected; the unconnected dialog appears instead.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.TimeUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.AlarmBean
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.presenter.AlarmEditPresenter
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.layout.WeekChoseView
import com.renlaren.viewlib.layout.WheelTimeSelectView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import androidx.viewbinding.ViewBindings
import binding.ActivityAlarmEditBinding
import appcontext.AppContextHolder
import view.AlarmEditView

class AlarmEditActivity : DeviceBaseActivity<AlarmEditPresenter, ActivityAlarmEditBinding>(),
    AlarmEditView {

    private val alarmPosition by lazy {
        // When the extra is missing, the position is 0. It is -1 only when there is no intent at
        // all.
        intent?.getIntExtra(ALARM_POSITION, 0) ?: -1
    }

    private val alarmModel by lazy {
        // This requires the bundle extra put by newInstance. Without it, the non-null cast throws
        // on first access.
        intent?.extras?.getSerializable(DATA) as AlarmBean
    }

    private val isEdit by lazy {
        intent?.getBooleanExtra(IS_EDIT, false) ?: false
    }

    private val timeFont by lazy {
        TimeUtils.getTimeFontBy12(attachContext())
    }
    private val hours by lazy {
        TimeUtils.getTimeHoursBy12()
    }
    private val hours24 by lazy {
        TimeUtils.getTimeHours()
    }
    private val mins24 by lazy {
        TimeUtils.getTimeMin()
    }
    private val mins by lazy {
        TimeUtils.getTimeMinBy12()
    }

    private fun initTime() {
        // A new alarm has nothing to delete, so the delete button is hidden.
        if (!isEdit) {
            binding.deleteButton.visibility = View.GONE
        }
        binding.timeSelect.setFontTypeEnable(false)

        // In 24-hour mode, the wheel indices are the bean's hour and minute. For example, 7:30
        // selects hour index 7 and minute index 30.
        if (DateUtils.is24TimeFormat(this)) {
            binding.timeSelect.setOptions(hours24, mins24)
            binding.timeSelect.setCurrentOption(alarmModel.hour, alarmModel.min)

            binding.repeatModel.setRepeat(alarmModel.repeat)
            // The delay-remind state is loaded only for devices that DeviceSupportUtils does not
            // flag for the current user. initView hides the switch for flagged ones.
            if (!DeviceSupportUtils.isCurrentFitCloudDevice(currentUserId)) {
                binding.laterRemind.setSwitchStatus(alarmModel.isDelayRemind)
            }
        } else {
            binding.timeSelect.setOptions(hours, mins, timeFont)
            binding.timeSelect.setCurrentOption(
                if (DateUtils.is24TimeFormat(attachContext())) {
                    alarmModel.hour
                } else {
                    // The hour wheel index is the 12-hour value minus one, which matches the +1
                    // that onSaveClick adds back. The third column is 0 when DateUtils.isAm holds
                    // and 1 otherwise.
                    DateUtils.invoke12Format(
                        attachContext(), alarmModel.hour,
                        alarmModel.min
                    ) - 1
                }, alarmModel.min, if (DateUtils.isAm(alarmModel.hour, alarmModel.min)) 0 else 1
            )
            binding.repeatModel.setRepeat(alarmModel.repeat)
            if (!DeviceSupportUtils.isCurrentFitCloudDevice(currentUserId)) {
                binding.laterRemind.setSwitchStatus(alarmModel.isDelayRemind)
            }
        }
    }

    companion object {
        /**
         * This starts the screen directly and returns nothing. The MAC address and user id go into
         * the intent through getIntentData.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            contactPosition: Int,
            isEdit: Boolean,
            alarmModel: AlarmBean,
            macAdd: String,
            userId: String
        ) {
            val intent = Intent(context, AlarmEditActivity::class.java)
            intent.putExtra(IS_EDIT, isEdit)
            intent.putExtra(ALARM_POSITION, contactPosition)
            getIntentData(intent, macAdd, userId)
            val bundle = Bundle()
            // The bean travels as a Serializable in a bundle, and alarmModel reads it back with
            // getSerializable under the same key.
            bundle.putSerializable(DATA, alarmModel)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        private fun onSaveClick(context: AlarmEditActivity, view: View) {
            // Connection state is checked when the button is clicked, so an unsent change is never
            // posted.
            if (!context.isConnected) {
                context.showUnConnectDialog()
                return
            }
            context.alarmModel.repeat = context.binding.repeatModel.getRepeat()
            // In 12-hour mode, the hour comes from the AM/PM column and the wheel index plus one,
            // converted back by DateUtils.invoke24Format.
            val hour = if (DateUtils.is24TimeFormat(context.attachContext())) {
                context.binding.timeSelect.currentOption1
            } else {
                DateUtils.invoke24Format(
                    context.binding.timeSelect.currentOption3,
                    context.binding.timeSelect.currentOption1 + 1
                )
            }
            val min = context.binding.timeSelect.currentOption2
            // The shared bean is written before posting, so the event carries the picked time, the
            // repeat and any switch change.
            context.alarmModel.hour = hour
            context.alarmModel.min = min
            // Save posts false as the third argument, where delete posts true. Both pass the same
            // position and edit flag.
            EventBusUtils.postEvent(
                DeviceEventBeans.AlarmEvent(
                    context.alarmPosition,
                    context.isEdit, false, context.alarmModel
                )
            )
            // Finishing right after posting means the screen never shows the event's outcome.
            context.finish()
        }

        @JvmStatic
        private fun onDeleteClick(context: AlarmEditActivity, view: View) {
            if (!context.isConnected) {
                context.showUnConnectDialog()
                return
            }
            // Delete sends the bean as it is, so wheel and repeat edits are not copied into it. A
            // later-remind toggle, however, has already changed it.
            EventBusUtils.postEvent(
                DeviceEventBeans.AlarmEvent(
                    context.alarmPosition,
                    context.isEdit, true, context.alarmModel
                )
            )
            context.finish()
        }

        /**
         * These keys are shared by newInstance and the lazy intent reads. Changing one on only one
         * side breaks the handoff.
         */
        private const val ALARM_POSITION = "alarm_position"
        private const val IS_EDIT = "is_edit"
        private const val DATA = "data"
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
    }

    override fun initView() {
        super.initView()
        // initTime must run after super.initView, because it reads from binding.
        initTime()
        binding.deleteButton.setOnClickListener { onDeleteClick(this, it) }
        binding.addButton.setOnClickListener { onSaveClick(this, it) }

        // For flagged devices, the switch is hidden and no listener is attached, so isDelayRemind
        // keeps its incoming value.
        if (DeviceSupportUtils.isCurrentFitCloudDevice(currentUserId)) {
            binding.laterRemind.visibility = View.GONE
        } else {
            binding.laterRemind.visibility = View.VISIBLE
            binding.laterRemind.setSwCoverEnable(false)
            binding.laterRemind.setSwitchListener(object : OnActionSwitchListener {
                override fun onDisable() {
                }

                override fun onSwitch(status: Boolean) {
                    // The toggle writes straight into the shared bean, which is why save does not
                    // read the switch.
                    alarmModel.isDelayRemind = status
                }
            })
        }
    }

    /**
     * Connection is checked at click time through isConnected, so these callbacks have nothing to
     * do.
     */
    override fun onConnected() {
    }

    override fun onDisConnected() {
    }

    override fun createPresenter(): AlarmEditPresenter {
       return AlarmEditPresenter(this)
    }

    // Inflates the layout and binds its required child views, failing on the first missing one.
    override fun getViewBind(): ActivityAlarmEditBinding {
        val view = layoutInflater.inflate(R.layout.activity_alarm_edit, null, false)
        // The id always holds the last lookup, so the exception names the first view that was
        // missing.
        var id = R.id.av_later_remind
        val laterRemind = ViewBindings.findChildViewById(view, id) as ActionView?
        if (laterRemind != null) {
            id = R.id.btn_add_alarm
            val addButton = ViewBindings.findChildViewById(view, id) as Button?
            if (addButton != null) {
                id = R.id.btn_del_alarm
                val deleteButton = ViewBindings.findChildViewById(view, id) as Button?
                if (deleteButton != null) {
                    id = R.id.repeat_model
                    val repeatModel = ViewBindings.findChildViewById(view, id) as WeekChoseView?
                    if (repeatModel != null) {
                        id = R.id.time_select
                        val timeSelect = ViewBindings.findChildViewById(view, id) as WheelTimeSelectView?
                        if (timeSelect != null) {
                            id = R.id.title
                            // The title bar must be present but is not stored in the binding.
                            if ((ViewBindings.findChildViewById(view, id) as TitleBarView?) != null) {
                                return ActivityAlarmEditBinding(
                                    view as ConstraintLayout, laterRemind, addButton,
                                    deleteButton, repeatModel, timeSelect
                                )
                            }
                        }
                    }
                }
            }
        }
        // The exception is reached only when a lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}

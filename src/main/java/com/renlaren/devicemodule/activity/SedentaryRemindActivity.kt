/*
 * Shows and edits a device's sedentary reminder: the on/off switch, the start and end of its time
 * window, and its do-not-disturb flag. initData asks the presenter for the setting. The presenter
 * answers through onSetting and onDndSetting, which store the beans and refresh the views. User
 * edits change the stored remind bean in place, through the cover switch, the DND switch and one
 * shared time dialog; onClick sets isStart so the dialog knows which end of the window to change.
 * onPause passes the bean back to the presenter, and the connection callbacks lock or unlock the
 * controls.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.SedentaryRemindBinding
import appcontext.AppContextHolder
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.SedentaryRemindPresenter
import com.renlaren.devicemodule.view.SedentaryRemindView
import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.TimeDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener
import androidx.viewbinding.ViewBindings

class SedentaryRemindActivity : DeviceBaseActivity<SedentaryRemindPresenter, SedentaryRemindBinding>(),
    View.OnClickListener, SedentaryRemindView {

    companion object {

        /**
         * Starts the activity with the intent extras that DeviceBaseActivity.getIntentData fills
         * from the MAC string and user id; it returns nothing.
         */
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId:String) {
            context.startActivity(
                Intent(context, SedentaryRemindActivity::class.java)
                    .also {
                        DeviceBaseActivity.getIntentData(it, macStr, userId)
                    })
        }
    }

    /**
     * Set by onClick just before the dialog is shown: true sends the picked time to the window
     * start, false sends it to the end.
     */
    private var isStart = false
    /**
     * Null until onSetting runs; until then the time rows open no dialog and switch changes are
     * not recorded.
     */
    private var remind: SedentaryRemindBean? = null
    private var remindDnd: DndRemindBean? = null
    /**
     * Built once on first use and shared by both time rows, so its callback reads isStart to pick
     * the target field.
     */
    private val timeDialog by lazy {
        TimeDialog(this).apply {
            setOnDialogTimeSelectListener(object :OnDialogTimeSelectListener{
                override fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int) {
                    // When the device is not in 24-hour mode, the picked hour is combined with
                    // timeFont by invoke24Format; the window checks below always compare 24-hour
                    // values.
                    val hour24 = if (!DateUtils.is24TimeFormat(attachContext())){
                        DateUtils.invoke24Format(timeFont, timeHour)
                    }else timeHour
                    if (isStart) {
                        remind?.let {
                            // Times are compared as minutes since midnight, and the start must
                            // stay strictly before the end. With an end of 18:00 (1080), a start
                            // of 18:00 (1080) is rejected and 17:59 (1079) is kept; a rejection
                            // returns before the bean or the view changes.
                            if (hour24 * 60 + timeMin >= it.endHour * 60 + it.endMin){
                                showMessage(ResR.string.str_time_limit)
                                return
                            }
                            it.startHour = hour24
                            it.startMin = timeMin
                        }
                    }
                    else {
                        remind?.let {
                            // The end must be strictly after the start: with a start of 09:30
                            // (570), an end of 09:30 is rejected and 09:31 (571) is accepted.
                            if (hour24 * 60 + timeMin <= it.startHour * 60 + it.startMin){
                                showMessage(ResR.string.str_time_limit)
                                return
                            }
                            it.endHour = hour24
                            it.endMin = timeMin
                        }
                    }
                    // Reached only for accepted times; redraws both time tips from the updated
                    // bean.
                    initTime()
                }
            })
        }
    }

    /**
     * Stores the DND setting and copies its isOpen into the DND switch. That switch's listener
     * then writes the value into remind whenever the checked state actually changes.
     */
    override fun onDndSetting(dndRemindBean: DndRemindBean) {
        remindDnd = dndRemindBean
        refreshDnd()
    }

    /**
     * Called when the device disconnects; it puts the cover switch into its locked mode and shows
     * coverStart. onConnected below undoes both.
     */
    override fun onDisConnected() {
        binding.cover.setSwCoverEnable(true)
        binding.coverStart.visibility = View.VISIBLE
    }

    override fun onConnected() {
        binding.cover.setSwCoverEnable(false)
        binding.coverStart.visibility = View.GONE
    }

    /**
     * Stores the bean first so that initTime and later edits work on it, then shows the times and
     * hides or shows the detail rows to match isOpen.
     */
    override fun onSetting(sedentaryRemindBean: SedentaryRemindBean) {
        remind = sedentaryRemindBean
        initTime()
        initPane(sedentaryRemindBean.isOpen)
    }

    /**
     * Only starts the request; the data comes back through onSetting and onDndSetting.
     */
    override fun initData() {
        presenter.getRemind()
    }

    override fun initView() {
        super.initView()
        binding.run {
            avStartTime.setOnClickListener(this@SedentaryRemindActivity)
            avEndTime.setOnClickListener(this@SedentaryRemindActivity)
            coverStart.setOnClickListener(this@SedentaryRemindActivity)
            cover.setSwitchListener(object :OnActionSwitchListener{
                override fun onSwitch(isCheck: Boolean) {
                    // Records the new on/off state, which does nothing while remind is null, and
                    // shows or hides the detail rows.
                    remind?.isOpen = isCheck
                    initPane(isCheck)
                }

                // Called when the switch is tapped while it is locked, which onDisConnected sets
                // up.
                override fun onDisable() {
                    showUnConnectDialog()
                }
            })
        }
        // Sets the starting lock state from isConnected; after that, onConnected and
        // onDisConnected keep it current.
        binding.cover.setSwCoverEnable(!isConnected)
        binding.coverStart.visibility = if (!isConnected) View.VISIBLE else View.GONE
        // Writes straight into the bean. It also fires when initTime or refreshDnd set isChecked
        // in code and the state changes, so device data flows into remind the same way.
        binding.dndStatus.setOnCheckedChangeListener{
                _, checked ->
            remind?.isNotDisturbEnable = checked
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // isStart is set before show so the shared callback updates the start. The dialog is
            // given the AM/PM index (0 for AM), the hour (the 24-hour value, or invoke12Format's
            // result minus one in 12-hour mode) and the minute.
            R.id.av_start_time ->{
                if (isConnected){
                    isStart = true
                    remind?.let {
                        timeDialog.run {
                            setCurrentSelect(if (DateUtils.isAm(it.startHour, it.startMin)) 0
                            else 1, if (DateUtils.is24TimeFormat(attachContext())) it.startHour
                            else DateUtils.invoke12Format(
                                attachContext(),
                                it.startHour,
                                it.startMin
                            ) - 1, it.startMin)
                            setDialogTag(ResR.string.str_start_time)
                            show()
                        }
                    }
                }else{
                    showUnConnectDialog()
                }
            }

            // Same as the start row, but isStart is false so the callback updates the end fields.
            R.id.av_end_time -> {
                if (isConnected){
                    isStart = false
                    remind?.let {
                        timeDialog.run {
                            setCurrentSelect(if (DateUtils.isAm(it.endHour, it.endMin)) 0
                            else 1, if (DateUtils.is24TimeFormat(attachContext())) it.endHour
                            else DateUtils.invoke12Format(
                                attachContext(),
                                it.endHour,
                                it.endMin
                            ) - 1, it.endMin)
                            setDialogTag(ResR.string.str_end_time)
                            show()
                        }
                    }
                }else{
                    showUnConnectDialog()
                }
            }

            // Taps on the cover do something only while disconnected.
            R.id.cover ->{
                if (!isConnected){
                    showUnConnectDialog()
                }
            }

            else ->{}
        }
    }

    /**
     * Formats both times in the device's current clock style. It also sets the DND switch from the
     * bean, so whichever of initTime and refreshDnd runs last decides the switch state.
     */
    internal fun initTime() {
        remind?.let {
            binding.avStartTime.setAcTips(
                DateUtils.getCurrentTimeFormat(
                    attachContext(),
                    it.startHour,
                    it.startMin
                )
            )
            binding.avEndTime.setAcTips(
                DateUtils.getCurrentTimeFormat(
                    attachContext(),
                    it.endHour,
                    it.endMin
                )
            )
            binding.dndStatus.isChecked = it.isNotDisturbEnable
        }
    }

    /**
     * Sets the switch to match and shows or hides all five detail views together, so the time rows
     * and the DND row never disagree.
     */
    private fun initPane(isOpen:Boolean){
        binding.cover.setSwitchStatus(isOpen)
        if (isOpen) {
            binding.avStartTime.visibility = View.VISIBLE
            binding.avEndTime.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
            binding.dndLayout.visibility = View.VISIBLE
        } else {
            binding.avStartTime.visibility = View.GONE
            binding.avEndTime.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.dndLayout.visibility = View.GONE
        }
    }

    /**
     * Does nothing until onDndSetting has stored a bean.
     */
    private fun refreshDnd(){
        remindDnd?.let {
            LogUtils.log(LogUtils.level, "TTTT", "DND ${it.isOpen}")
            binding.dndStatus.isChecked = it.isOpen
        }
    }

    /**
     * Sends the bean on every pause, whether or not it changed, and even while it is still null.
     */
    override fun onPause() {
        super.onPause()
        presenter.setRemind(remind)
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun createPresenter(): SedentaryRemindPresenter {
        return SedentaryRemindPresenter(this)
    }

    /**
     * Binds views by hand. Before each lookup, id is set to the view being looked for, so when a
     * lookup fails, id names that missing view. The toolbar, back icon, tv_contact_name and
     * tv_tips are only checked to exist and are not stored. The root is cast to CoordinatorLayout.
     */
    override fun getViewBind(): SedentaryRemindBinding {
        // Inflate the layout and require every child view the binding expects
        val view = layoutInflater.inflate(R.layout.activity_sedentary_remind, null, false)
        var id = R.id.av_end_time
        val avEndTime = ViewBindings.findChildViewById(view, id) as ActionView?
        if (avEndTime != null) {
            id = R.id.av_sed
            val avSed = ViewBindings.findChildViewById(view, id) as ActionView?
            if (avSed != null) {
                id = R.id.av_start_time
                val avStartTime = ViewBindings.findChildViewById(view, id) as ActionView?
                if (avStartTime != null) {
                    id = R.id.cover
                    val coverView = ViewBindings.findChildViewById<View>(view, id)
                    if (coverView != null) {
                        id = R.id.dnd_layout
                        val dndLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (dndLayout != null) {
                            id = R.id.dnd_status
                            val dndStatus = ViewBindings.findChildViewById(view, id) as SwitchCompat?
                            if (dndStatus != null) {
                                id = R.id.line1
                                val line1 = ViewBindings.findChildViewById<View>(view, id)
                                if (line1 != null) {
                                    id = R.id.line2
                                    val line2 = ViewBindings.findChildViewById<View>(view, id)
                                    if (line2 != null) {
                                        id = R.id.toolbar
                                        if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                                            id = ResR.id.toolbar_back_ev
                                            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                                id = R.id.tv_contact_name
                                                if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                                    id = R.id.tv_tips
                                                    if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                                        return SedentaryRemindBinding(
                                                            view as CoordinatorLayout,
                                                            avEndTime,
                                                            avSed,
                                                            avStartTime,
                                                            coverView,
                                                            dndLayout,
                                                            dndStatus,
                                                            line1,
                                                            line2
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's ID, which is turned
        // into a resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

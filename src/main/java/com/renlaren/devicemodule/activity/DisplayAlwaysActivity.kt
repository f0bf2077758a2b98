/*
 * Edits an always-on display setting carried in an AodBean from the launching intent, where mode 0
 * is automatic and any other mode is a custom schedule with start and end times. Clicks on the
 * mode rows change the bean's mode, and clicks on the time rows open one shared TimeDialog. The
 * dialog callback rejects a start equal to the end, writes the chosen time back into the bean,
 * refreshes the labels and sends the whole bean through presenter.setAobInfo. Every edit first
 * checks isConnected and shows the unconnected dialog instead when it is false. The bean is
 * changed in place and shared by the click handlers and the dialog callback, and isStart tells the
 * callback which end to update.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import binding.ActivityDisplayAlwaysBinding
import appcontext.AppContextHolder
import androidx.viewbinding.ViewBindings
import view.DisplayAlwaysView

import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.DisplayAlwaysPresenter
import com.renlaren.iotlib.bean.AodBean
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.TimeDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener

class DisplayAlwaysActivity: DeviceBaseActivity<DisplayAlwaysPresenter, ActivityDisplayAlwaysBinding>(),
    DisplayAlwaysView, View.OnClickListener{

    companion object {
        const val MAC = "MAC"
        const val INFO = "INFO"

        /**
         * Builds the launch intent with the mac and user id through getIntentData and adds the
         * bean as a Serializable extra under INFO, which is the key aobBean reads back.
         */
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String, aodBean: AodBean) {
            val intent = Intent(context, DisplayAlwaysActivity::class.java)
            DeviceBaseActivity.getIntentData(intent, macStr, userId)
            val bundle = Bundle()
            bundle.putSerializable(INFO, aodBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Read once from the intent extras on first use, and every later edit changes this same
     * instance. The cast to non-null AodBean fails at that first read if the INFO extra is absent,
     * so the activity must be started with INFO set, as newInstance does.
     */
    val aobBean by lazy {
        val bundle = intent?.extras
        bundle?.getSerializable(INFO) as AodBean
    }

    /**
     * Created once and reused for both start and end edits, so this single callback uses isStart
     * to pick which time to change.
     */
    private val timeDialog:TimeDialog by lazy {
        val dialog = TimeDialog(this)
        dialog.setOnDialogTimeSelectListener(object : OnDialogTimeSelectListener {
            override fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int) {
                // In 12-hour display mode, the hour from the dialog is converted with timeFont
                // through invoke24Format, so the bean always stores a 24-hour hour.
                val hour = if(!DateUtils.is24TimeFormat(attachContext())) {
                    DateUtils.invoke24Format(timeFont, timeHour)
                } else {
                    timeHour
                }
                if(isStart) {
                    // Times are compared as minutes since midnight, so 08:30 becomes 510. A start
                    // equal to the stored end is rejected with a tip, and the bean, labels and
                    // device are left unchanged.
                    val start = hour * 60 + timeMin
                    val end = aobBean.endHour * 60 + aobBean.endMin
                    if (start == end) {
                        showMessage(ResR.string.str_same_time_chose_tips)
                        return
                    }
                    aobBean.startHour = hour
                    aobBean.startMin = timeMin
                } else {
                    // Same check for the end side, this time against the stored start.
                    val start = aobBean.startHour * 60 + aobBean.startMin
                    val end = hour * 60 + timeMin
                    if (start == end) {
                        showMessage(ResR.string.str_same_time_chose_tips)
                        return
                    }
                    aobBean.endHour = hour
                    aobBean.endMin = timeMin
                }
                // Labels are refreshed from the bean before it is sent, so the screen shows the
                // new time even if sending fails.
                initTime()

                presenter.setAobInfo(aobBean)
            }
        })
        dialog
    }

    // true while the time dialog edits the start time, false for the end time
    private var isStart: Boolean = false

    /**
     * Formats each time according to the system's 12- or 24-hour setting through
     * DateUtils.getCurrentTimeFormat.
     */
    private fun initTime() {
        binding.avStartTime.setAcTips(DateUtils.getCurrentTimeFormat(attachContext(),
            aobBean.startHour, aobBean.startMin))
        binding.avEndTime.setAcTips(DateUtils.getCurrentTimeFormat(attachContext(),
            aobBean.endHour, aobBean.endMin))
    }

    /**
     * Only mode 0 counts as automatic, and every other value shows the custom check mark, the time
     * rows and the custom tip.
     */
    private fun resetPane() {
        if(aobBean.mode == 0) {
            binding.ivAuto.visibility = View.VISIBLE
            binding.ivDiy.visibility = View.GONE
            binding.layoutTime.visibility = View.GONE
            binding.tvTips.setText(ResR.string.str_display_always_auto_tips)
        } else {
            binding.ivAuto.visibility = View.GONE
            binding.ivDiy.visibility = View.VISIBLE
            binding.layoutTime.visibility = View.VISIBLE
            binding.tvTips.setText(ResR.string.str_display_always_diy_tips)
        }
    }

    override fun createPresenter(): DisplayAlwaysPresenter {
        return DisplayAlwaysPresenter(this)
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

    /**
     * Connection changes do not redraw anything, and each click reads isConnected at the moment it
     * happens.
     */
    override fun onConnected() {

    }

    override fun onDisConnected() {

    }

    // Inflates the layout and checks every required child view; a missing one is reported by its resource name
    override fun getViewBind(): ActivityDisplayAlwaysBinding {
        // The view is inflated without a parent and later becomes the binding root as a
        // CoordinatorLayout.
        val view = layoutInflater.inflate(R.layout.activity_display_always, null, false)
        // id always holds the view being looked up, so after a failed check it names the first
        // missing view. For example, if av_start_time is absent, the exception reports that
        // resource.
        var id = R.id.av_end_time
        val avEndTime = ViewBindings.findChildViewById(view, id) as ActionView?
        if (avEndTime != null) {
            id = R.id.av_start_time
            val avStartTime = ViewBindings.findChildViewById(view, id) as ActionView?
            if (avStartTime != null) {
                id = R.id.empty
                // The empty scroll view, the toolbar and toolbar_back_ev are only checked for
                // presence and are not passed into the binding.
                if (ViewBindings.findChildViewById(view, id) as NestedScrollView? != null) {
                    id = R.id.iv_auto
                    val ivAuto = ViewBindings.findChildViewById(view, id) as ImageView?
                    if (ivAuto != null) {
                        id = R.id.iv_diy
                        val ivDiy = ViewBindings.findChildViewById(view, id) as ImageView?
                        if (ivDiy != null) {
                            id = R.id.layout_auto
                            val layoutAuto = ViewBindings.findChildViewById(view, id) as LinearLayout?
                            if (layoutAuto != null) {
                                id = R.id.layout_diy
                                val layoutDiy = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                if (layoutDiy != null) {
                                    id = R.id.layout_time
                                    val layoutTime = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (layoutTime != null) {
                                        id = R.id.toolbar
                                        if (ViewBindings.findChildViewById(view, id) as Toolbar? != null) {
                                            id = ResR.id.toolbar_back_ev
                                            if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                                                id = R.id.tv_tips
                                                val tvTips = ViewBindings.findChildViewById(view, id) as TextView?
                                                if (tvTips != null) {
                                                    return ActivityDisplayAlwaysBinding(
                                                        view as CoordinatorLayout, avEndTime, avStartTime,
                                                        ivAuto, ivDiy, layoutAuto, layoutDiy, layoutTime, tvTips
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {

    }

    /**
     * Runs after super.initView and wires the four clickable rows to this activity. It then draws
     * the pane and the times from the bean as first received.
     */
    override fun initView() {
        super.initView()
        binding.layoutAuto.setOnClickListener(this)
        binding.layoutDiy.setOnClickListener(this)
        binding.avStartTime.setOnClickListener(this)
        binding.avEndTime.setOnClickListener(this)
        resetPane()
        initTime()
    }

    override fun onClick(v: View?) {
        // Each branch returns early when disconnected, so nothing changes in the bean or the
        // dialog.
        when(v?.id) {
            R.id.layout_auto-> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                // The mode is set before resetPane so the pane matches it, and the whole bean,
                // including its times, is then sent.
                aobBean.mode = 0
                resetPane()
                presenter.setAobInfo(aobBean)
            }
            R.id.layout_diy-> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                aobBean.mode = 1
                resetPane()
                presenter.setAobInfo(aobBean)
            }
            R.id.av_start_time-> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                // Set before the dialog opens so the callback writes the start fields.
                isStart = true
                // Preselects 0 for AM and 1 otherwise, then the hour and the minute. The hour is
                // the stored 24-hour value in 24-hour format, or one less than what invoke12Format
                // returns in 12-hour format.
                timeDialog.setCurrentSelect(
                    if (DateUtils.isAm(aobBean.startHour, aobBean.startMin)) 0
                    else 1,
                    if (DateUtils.is24TimeFormat(attachContext())) {
                        aobBean.startHour
                    } else {
                        DateUtils.invoke12Format(attachContext(),
                            aobBean.startHour, aobBean.startMin) - 1
                    },
                    aobBean.startMin
                )
                timeDialog.setDialogTag(ResR.string.str_start_time)
                timeDialog.show()
            }
            R.id.av_end_time-> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                // Set before the dialog opens so the callback writes the end fields.
                isStart = false
                // The preselection follows the same rules as the start branch, applied to the end
                // time.
                timeDialog
                    .setCurrentSelect(
                        if (DateUtils.isAm(aobBean.endHour, aobBean.endMin)) 0
                        else 1,
                        if (DateUtils.is24TimeFormat(attachContext())) {
                            aobBean.endHour
                        } else {
                            DateUtils.invoke12Format(attachContext(),
                                aobBean.endHour, aobBean.endMin) - 1
                        },
                        aobBean.endMin
                    )
                // The tag labels the shared dialog with the end-time title, replacing the
                // start-time title from an earlier open.
                timeDialog.setDialogTag(ResR.string.str_end_time)
                timeDialog.show()
            }
        }
    }
}

/*
 * Shows and edits a device's screen night-mode setting: an on/off switch plus a start and an end
 * time, all held in one ScreenNightBean passed in through the launching intent. initView wires the
 * listeners and calls initTime, which redraws every row from the bean. Toggling the switch or
 * picking a time changes that same bean, redraws it, then hands the whole bean to the presenter's
 * setScreenInfo. The one TimeDialog serves both time rows, and isStart tells its callback which
 * pair of fields to write. Time rows do nothing but show the unconnected dialog while the device
 * is disconnected.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.binding.DisplayNightBinding
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.DisplayNightPresenter
import com.renlaren.iotlib.bean.ScreenNightBean
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.TimeDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTimeSelectListener
import androidx.viewbinding.ViewBindings
import contract.DeviceBaseView
import appcontext.AppContextHolder

class DisplayNightActivity : DeviceBaseActivity<DisplayNightPresenter, DisplayNightBinding>(),
    DeviceBaseView, View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String, screenNightBean: ScreenNightBean) {
            val intent = Intent(context, DisplayNightActivity::class.java)
            DeviceBaseActivity.getIntentData(intent, macStr, userId)
            val bundle = Bundle()
            bundle.putSerializable(INFO, screenNightBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        const val INFO = "INFO"
    }

    /**
     * Records which row opened the shared dialog. onClick sets it just before show(), and
     * onTimeSelect reads it to choose between the start and end fields.
     */
    private var isStart = false
    override fun initData() {
    }

    /**
     * Read from the extras once, on first use. The cast is to a non-null type, so opening this
     * screen without the INFO extra fails at that first access. Every later edit changes this same
     * object.
     */
    val screenNightBean by lazy {
        intent?.extras?.getSerializable(INFO) as ScreenNightBean
    }

    /**
     * 时间转化
     */
    private fun initTime() {
        val screenNightBean = screenNightBean
        binding.avStartTime.setAcTips(
            DateUtils.getCurrentTimeFormat(
                attachContext(),
                screenNightBean.startHour,
                screenNightBean.startMin
            )
        )
        binding.avEndTime.setAcTips(
            DateUtils.getCurrentTimeFormat(
                attachContext(),
                screenNightBean.endHour,
                screenNightBean.endMin
            )
        )
        // initTime runs at startup, after each switch change and after each accepted time pick.
        // The switch state is therefore always reset from the bean, not kept separately.
        binding.acSwitch.setSwitchStatus(screenNightBean.isOpen)
        //根据开关设置线条
        if (screenNightBean.isOpen) {
            binding.line1.visibility = View.VISIBLE
            binding.line2.visibility = View.VISIBLE
            binding.avStartTime.visibility = View.VISIBLE
            binding.avEndTime.visibility = View.VISIBLE
        } else {
            binding.line1.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.avStartTime.visibility = View.GONE
            binding.avEndTime.visibility = View.GONE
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

    override fun initView() {
        super.initView()
//交互设计
        binding.avStartTime.setOnClickListener(this)
        binding.avEndTime.setOnClickListener(this)
        binding.acSwitch.setSwitchListener(object :
            OnActionSwitchListener {
            override fun onDisable() {
                showUnConnectDialog()
            }

            // The bean is updated before initTime so the rows appear or hide for the new state.
            // Only then is the whole bean, times included, sent through the presenter.
            override fun onSwitch(isCheck: Boolean) {
                screenNightBean.isOpen = isCheck
                initTime()
                presenter.setScreenInfo(screenNightBean)
            }

        })
        // The cover is enabled while disconnected. onConnected and onDisConnected later flip this
        // same flag as the connection changes.
        binding.acSwitch.setSwCoverEnable(!isConnected)

        initTime()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_start_time -> {
                // While disconnected the dialog is never opened and isStart keeps its previous
                // value.
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = true
                val screenNightBean = screenNightBean
                // Arguments are 0 when isAm is true and 1 otherwise, then the hour, then the
                // minute. In 24-hour format the stored hour goes in directly. Otherwise the dialog
                // gets one less than what invoke12Format returns.
                timeDialog.setCurrentSelect(
                    if (DateUtils.isAm(
                            screenNightBean.startHour,
                            screenNightBean.startMin
                        )
                    ) 0 else 1,
                    if (DateUtils.is24TimeFormat(
                            attachContext()
                        )
                    ) screenNightBean.startHour else DateUtils.invoke12Format(
                        attachContext(),
                        screenNightBean.startHour,
                        screenNightBean.startMin
                    ) - 1,
                    screenNightBean.startMin
                )
                timeDialog.setDialogTag(ResR.string.str_start_time)
                timeDialog.show()
            }
            R.id.av_end_time -> {
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                isStart = false
                val screenNightBean = screenNightBean
                // Mirrors the start branch using the end fields. The only other differences are
                // the dialog tag and isStart being false.
                timeDialog.setCurrentSelect(
                    if (DateUtils.isAm(
                            screenNightBean.endHour,
                            screenNightBean.endMin
                        )
                    ) 0 else 1,
                    if (DateUtils.is24TimeFormat(
                            attachContext()
                        )
                    ) screenNightBean.endHour else DateUtils.invoke12Format(
                        attachContext(),
                        screenNightBean.endHour,
                        screenNightBean.endMin
                    ) - 1,
                    screenNightBean.endMin
                )
                timeDialog.setDialogTag(ResR.string.str_end_time)
                timeDialog.show()
            }
        }
    }

    override fun onConnected() {
        binding.acSwitch.setSwCoverEnable(false)
    }

    override fun onDisConnected() {
        binding.acSwitch.setSwCoverEnable(true)
    }

    override fun createPresenter(): DisplayNightPresenter {
        return DisplayNightPresenter(this)
    }

    /**
     * Built once, on first click, and reused for both rows. Its listener reads isStart at
     * selection time, not when the dialog is created.
     */
    private val timeDialog by lazy {
        TimeDialog(this).also {
            it.setOnDialogTimeSelectListener(object :
                OnDialogTimeSelectListener {
                override fun onTimeSelect(timeFont: Int, timeHour: Int, timeMin: Int) {
                    var time = timeHour
                    // Outside 24-hour format, timeFont and timeHour are combined through
                    // invoke24Format before use. This keeps the comparison and the stored hour in
                    // the same form as the bean's fields.
                    if (!DateUtils.is24TimeFormat(attachContext())) {
                        time = DateUtils.invoke24Format(timeFont, timeHour)
                    }
                    if (isStart) {
                        // Both times are compared as minutes since midnight. For example, with end
                        // at 7:00 (420), picking start 7:00 also gives 420, so the tip is shown
                        // and nothing is stored or sent; 7:01 gives 421 and is accepted.
                        if (screenNightBean.endHour * 60 + screenNightBean.endMin == time * 60 + timeMin) {
                            showMessage(ResR.string.str_same_time_chose_tips)
                            return
                        }
                        screenNightBean.startHour = time
                        screenNightBean.startMin = timeMin
                    } else {
                        // The same check for the end row, compared against the current start time.
                        if (screenNightBean.startHour * 60 + screenNightBean.startMin == time * 60 + timeMin) {
                            showMessage(ResR.string.str_same_time_chose_tips)
                            return
                        }
                        screenNightBean.endHour = time
                        screenNightBean.endMin = timeMin
                    }
                    // Reached only for an accepted pick. The view redraws and the full bean is
                    // pushed in one step.
                    initTime()
                    presenter.setScreenInfo(screenNightBean)
                }
            })
        }
    }

    // Inflates the layout and makes sure every required child view is present
    override fun getViewBind(): DisplayNightBinding {
        val view = layoutInflater.inflate(R.layout.activity_display_night, null, false)
        // id is reassigned before each lookup. When a lookup fails it still names that view, so
        // the exception at the end reports the first missing one.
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
                    // These views (empty, toolbar, toolbar_back_ev) are only checked for presence.
                    // They are not passed into the binding.
                    if ((ViewBindings.findChildViewById(view, id) as NestedScrollView?) != null) {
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
                                        // The inflated root itself is cast to CoordinatorLayout. A
                                        // layout whose root is another type would fail here, not
                                        // in the lookups.
                                        return DisplayNightBinding(
                                            view as CoordinatorLayout,
                                            acSwitch,
                                            avEndTime,
                                            avStartTime,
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
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

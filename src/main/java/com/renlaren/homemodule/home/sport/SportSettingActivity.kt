/*
 * Shows a sport settings screen with a single switch that turns the sport target's isScrrenLight
 * flag on or off. The switch starts from the presenter's stored setting. Each toggle writes the
 * new value into that setting, updates the switch and saves the setting through the presenter. The
 * view binding is built by hand from the inflated layout. The location, GPS and start callbacks
 * required by StartSportView do nothing here.
 */
package com.renlaren.homemodule.home.sport

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.binding2.ActivitySportSettingBinding
import appcontext.AppContextHolder
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import androidx.viewbinding.ViewBindings

class SportSettingActivity : XXBaseActivity<StartSportPresenter, ActivitySportSettingBinding>(), StartSportView {

    /**
     * Fetched from the presenter on first use and then kept, so every toggle changes and saves
     * this same object.
     */
    private val mSportSetting by lazy { presenter.getSportTarget() }

    override fun initData() {
        binding.actionView.setSwCoverEnable(false)
        binding.actionView.setSwitchStatus(mSportSetting.isScrrenLight)
        binding.actionView.setSwitchListener(object : OnActionSwitchListener {

            override fun onDisable() {

            }

            // The flag is updated before savaSportTarget runs, so the saved setting always holds
            // the value just chosen.
            override fun onSwitch(isCheck: Boolean) {
                mSportSetting.isScrrenLight = isCheck
                binding.actionView.setSwitchStatus(isCheck)
                presenter.savaSportTarget(mSportSetting)
            }
        })
    }

    override fun initView() {

    }

    override fun openLocationPermisson() {
    }

    override fun openGps() {
    }

    override fun reallyStart() {
    }

    /**
     * The return type allows null, so callers must handle a missing application.
     */
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun createPresenter(): StartSportPresenter {
        return StartSportPresenter(this)
    }

    override fun getViewBind(): ActivitySportSettingBinding {
        // Inflated without a parent. The root must be a LinearLayout, or the cast when the binding
        // is built throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_sport_setting, null, false)
        val screenId = R.id.av_screen
        // The screen switch is required; fail with the resource name when the layout lacks it
        val actionView = ViewBindings.findChildViewById(view, screenId) as ActionView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(screenId))
        return ActivitySportSettingBinding(view as LinearLayout, actionView)
    }
}

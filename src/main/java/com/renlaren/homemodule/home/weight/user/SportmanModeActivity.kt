/*
 * Shows one switch for sportsman mode. The switch starts from a boolean passed in the launching
 * intent, and its final state goes back to the caller as an activity result when the user leaves.
 * getViewBind builds the binding by hand, and the switch listener keeps isSportMan current. Both
 * the toolbar back view and the system back path end in onBackPressed, which packs the result.
 */
package com.renlaren.homemodule.home.weight.user

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import appcontext.AppContextHolder
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.view.BaseView
import com.renlaren.homemodule.R
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import app.binding2.ActivitySportmanModeBinding
import androidx.viewbinding.ViewBindings

/**
 * <br></br>  SportmanModeActivity
 *
 * @description 运动员模式开关
 */
class SportmanModeActivity : XXBaseActivity<SportmanModePresenter, ActivitySportmanModeBinding>(), BaseView {

    companion object {
        /**
         * Extra key for both the incoming flag and the returned result; onBackPressed writes the
         * same string literally.
         */
        const val IS_SPORT_MAN = "isSportMan"
    }

    /**
     * Current switch state; this is the value the result carries back.
     */
    private var isSportMan: Boolean = false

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
        // The launching intent must carry extras; when extras are present but the key is absent,
        // the flag reads as false.
        isSportMan = intent.extras?.getBoolean(IS_SPORT_MAN, false)!!
        StringBuilder("initData-isSportMan:").append(isSportMan)

        binding.actionView.setSwitchStatus(isSportMan)
    }

    override fun initView() {
        binding.actionView.setSwCoverEnable(false)
        binding.actionView.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                StringBuilder("isSportMan:").append(isCheck)

                // Keeping the field in step with every toggle is what lets onBackPressed report
                // the latest choice.
                isSportMan = isCheck
                binding.actionView.setSwitchStatus(isSportMan)
            }

            override fun onDisable() {
            }

        })

        // Routing the toolbar back view through onBackPressed means that exit also sets the
        // result.
        val toolbarBack = findViewById<View>(com.renlaren.reslib.R.id.toolbar_back_ev)
        if (toolbarBack != null) {
            toolbarBack.setOnClickListener { onBackPressed() }
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isSportMan", isSportMan)
        StringBuilder("onBackPressed-isSportMan:").append(isSportMan)
        // The result has to be set before finish for the caller to receive it.
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    override fun createPresenter() = SportmanModePresenter(this)

    override fun getViewBind(): ActivitySportmanModeBinding {
        val view = layoutInflater.inflate(R.layout.activity_sportman_mode, null, false)
        // The title bar and tip are required in the layout, even though the binding keeps only the switch
        var id = R.id.sw_mode
        val swMode = ViewBindings.findChildViewById(view, id) as ActionView?
        if (swMode != null) {
            id = R.id.titleLayout
            if ((ViewBindings.findChildViewById(view, id) as TitleBarView?) != null) {
                id = R.id.tv_tip
                if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                    return ActivitySportmanModeBinding(view as LinearLayout, swMode)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}

/*
 * Hosts a weekly report screen whose activity wires up a WeekReportPresenter and a view binding,
 * while initData and initView do no work of their own. getViewBind inflates the layout and checks,
 * in order, that the empty-state layout, the toolbar and the back button exist. If any of them is
 * absent it throws with that view's resource name.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.view.screens.WeekReportView
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.WeekReportPresenter
import com.renlaren.reslib.R as ResR
import androidx.viewbinding.ViewBindings
import databinding.ActivityWeekReportBinding
import appcontext.AppContextHolder

class WeekReportActivity : XXBaseActivity<WeekReportPresenter, ActivityWeekReportBinding>(), WeekReportView{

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
    }

    override fun createPresenter(): WeekReportPresenter {
        return WeekReportPresenter(this)
    }

    override fun getViewBind(): ActivityWeekReportBinding {
        val view = layoutInflater.inflate(R.layout.activity_week_report, null, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.layout_empty
        if ((ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?) != null) {
            missingId = R.id.toolbar
            if ((ViewBindings.findChildViewById(view, missingId) as Toolbar?) != null) {
                missingId = ResR.id.toolbar_back_ev
                if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                    // Only the root goes into the binding; the three lookups above just confirm
                    // that the views exist in the layout.
                    return ActivityWeekReportBinding(view as CoordinatorLayout)
                }
            }
        }
        // missingId holds the first lookup that failed; for example, if the toolbar is found but
        // the back button is not, the message names toolbar_back_ev.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

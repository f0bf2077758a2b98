/*
 * Displays a static sleep information screen whose binding the base activity gets through
 * getViewBind. initView and initData are empty, so all content comes from the inflated layout, and
 * HomeAboutPresenter receives this activity as its DetailView.
 */
package com.renlaren.homemodule.home.sleep

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.presenter.HomeAboutPresenter
import com.renlaren.viewlib.layout.TitleBarView
import androidx.viewbinding.ViewBindings
import app.binding2.ActivityDetailSleepAboutBinding
import app.view.content.DetailView
import appcontext.AppContextHolder

class SleepAboutActivity : XXBaseActivity<HomeAboutPresenter, ActivityDetailSleepAboutBinding>(),DetailView {

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getViewBind(): ActivityDetailSleepAboutBinding {
        val view = layoutInflater.inflate(R.layout.activity_detail_sleep_about, null, false)
        val id = R.id.title
        // Only the title bar is checked. If it is missing, a NullPointerException names the
        // resource, and the bar is not kept in the binding.
        if ((ViewBindings.findChildViewById(view, id) as TitleBarView?) == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a LinearLayout, or this cast throws.
        return ActivityDetailSleepAboutBinding(view as LinearLayout)
    }

    override fun createPresenter(): HomeAboutPresenter {
        return HomeAboutPresenter(this)
    }

    override fun initView() {
    }

    override fun initData() {
    }

}

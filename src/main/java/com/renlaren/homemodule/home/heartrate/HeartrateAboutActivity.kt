/*
 * Backs the heart-rate about screen: the activity builds its own view binding from a layout and
 * exposes the binding's root through getLayoutView. It also supplies the application, itself as
 * context and a HomeAboutPresenter that holds this activity as its DetailView.
 */
package com.renlaren.homemodule.home.heartrate

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import appcontext.AppContextHolder
import app.binding2.ActivityDetailHeartrateAboutBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.presenter.HomeAboutPresenter
import com.renlaren.viewlib.layout.TitleBarView
import app.view.content.DetailView
import androidx.viewbinding.ViewBindings

class HeartrateAboutActivity : XXBaseActivity<HomeAboutPresenter, ActivityDetailHeartrateAboutBinding>(), DetailView {
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun createPresenter(): HomeAboutPresenter {
        return HomeAboutPresenter(this)
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getViewBind(): ActivityDetailHeartrateAboutBinding {
        // Inflated with no parent and not attached, so the root stays free to be wrapped by the
        // binding and handed out by getLayoutView.
        val view = layoutInflater.inflate(R.layout.activity_detail_heartrate_about, null, false)
        val title = R.id.title
        // The layout must contain the title bar
        if ((ViewBindings.findChildViewById(view, title) as TitleBarView?) == null) {
            // The message names the missing view by its resource name rather than the bare numeric
            // id.
            val resourceName = view.resources.getResourceName(title)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return ActivityDetailHeartrateAboutBinding(view as LinearLayout)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {

    }
}

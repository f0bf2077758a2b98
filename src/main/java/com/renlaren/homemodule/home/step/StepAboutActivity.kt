/*
 * Shows a static step information screen. The binding is built by hand: the layout is inflated,
 * the title bar is checked for, and the root is wrapped. The base activity gets its presenter,
 * binding and root view through these overrides, while view and data setup stay empty.
 */
package com.renlaren.homemodule.home.step

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.presenter.HomeAboutPresenter
import com.renlaren.viewlib.layout.TitleBarView
import appcontext.AppContextHolder
import app.binding2.ActivityDetailStepAboutBinding
import androidx.viewbinding.ViewBindings
import app.view.content.DetailView

class StepAboutActivity : XXBaseActivity<HomeAboutPresenter, ActivityDetailStepAboutBinding>(), DetailView {

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getViewBind(): ActivityDetailStepAboutBinding {
        // The view is inflated with no parent and not attached, so its root is handed to the
        // binding as is.
        val view = layoutInflater.inflate(R.layout.activity_detail_step_about, null, false)
        val title = R.id.title
        // The layout must contain the title bar
        if ((ViewBindings.findChildViewById(view, title) as TitleBarView?) == null) {
            // The full resource name identifies the missing view in the exception message.
            val resourceName = view.resources.getResourceName(title)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout's root element to be a LinearLayout, or a
        // ClassCastException is thrown.
        return ActivityDetailStepAboutBinding(view as LinearLayout)
    }

    override fun initView() {

    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun createPresenter(): HomeAboutPresenter {
        return HomeAboutPresenter(this)
    }

    override fun initData() {

    }
}

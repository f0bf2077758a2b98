/*
 * Shows the blood-oxygen explanation page: the activity supplies its presenter and view binding to
 * the base activity and returns the binding root as its layout view. initView and initData are
 * empty, so the page is only the inflated layout.
 */
package com.renlaren.homemodule.home.bloodoxy

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import appcontext.AppContextHolder
import app.binding2.ActivityDetailBloodoxyAboutBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.presenter.HomeAboutPresenter
import com.renlaren.viewlib.layout.TitleBarView
import app.view.content.DetailView
import androidx.viewbinding.ViewBindings

class BloodoxyAboutActivity : XXBaseActivity<HomeAboutPresenter, ActivityDetailBloodoxyAboutBinding>(), DetailView {
    override fun createPresenter(): HomeAboutPresenter {
        return HomeAboutPresenter(this)
    }

    override fun getViewBind(): ActivityDetailBloodoxyAboutBinding {
        // Inflating with no parent means the root's XML layout params are not applied here.
        val rootView = layoutInflater.inflate(R.layout.activity_detail_bloodoxy_about, null, false)
        val view = (ViewBindings.findChildViewById(rootView, R.id.title) as TitleBarView?)
        // The title bar is the only child checked; without it, the method throws with that id's
        // resource name instead of returning a binding.
        if (view != null) {
            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // with ClassCastException.
            return ActivityDetailBloodoxyAboutBinding(rootView as LinearLayout)
        } else {
            val resVal = rootView.resources.getResourceName(R.id.title)
            throw NullPointerException("Missing required view with ID: $resVal")
        }
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * The Application comes from the shared holder, not from this activity, and may be null
     * according to the return type.
     */
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun initView() {
    }

    override fun initData() {
    }
}

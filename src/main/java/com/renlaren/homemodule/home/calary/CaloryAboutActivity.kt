/*
 * Calorie "about" screen. It builds its own view binding by inflating the layout by hand and
 * checking that the title bar is present. It creates a HomeAboutPresenter with itself as the view,
 * and its initView and initData hooks do nothing.
 */
package com.renlaren.homemodule.home.calary

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import appcontext.AppContextHolder
import app.view.content.DetailView
import app.binding2.ActivityDetailCaloryAboutBinding
import androidx.viewbinding.ViewBindings
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.presenter.HomeAboutPresenter
import com.renlaren.viewlib.layout.TitleBarView

class CaloryAboutActivity : XXBaseActivity<HomeAboutPresenter, ActivityDetailCaloryAboutBinding>(), DetailView {

    /**
     * The Application comes from the AppContextHolder singleton, not from this activity's own
     * application property.
     */
    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    override fun initView() {

    }

    override fun initData() {

    }

    override fun createPresenter(): HomeAboutPresenter {
        return HomeAboutPresenter(this)
    }

    override fun getViewBind(): ActivityDetailCaloryAboutBinding {
        // Inflating with no parent and attachToRoot false returns the layout's root itself,
        // unattached.
        val view = layoutInflater.inflate(R.layout.activity_detail_calory_about, null, false)
        val title = R.id.title
        // The layout must contain the title bar
        if ((ViewBindings.findChildViewById(view, title) as TitleBarView?) == null) {
            val resourceName = view.resources.getResourceName(title)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The root is cast to LinearLayout, so a layout whose root is any other type fails here
        // with ClassCastException.
        return ActivityDetailCaloryAboutBinding(view as LinearLayout)
    }

}

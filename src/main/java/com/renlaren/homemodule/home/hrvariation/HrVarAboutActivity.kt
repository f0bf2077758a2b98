/*
 * Shows a screen built from one inflated layout, keeping no state of its own. getViewBind inflates
 * the layout, fails fast if the title bar is absent and wraps the root in the generated binding,
 * whose root getLayoutView returns. The presenter receives this activity as its view, the
 * application comes from the global holder, and both init hooks are empty.
 */
package com.renlaren.homemodule.home.hrvariation

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.binding2.ActivityDetailHrVariationAboutBinding
import app.view.content.DetailView
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.presenter.HomeAboutPresenter
import com.renlaren.viewlib.layout.TitleBarView
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

class HrVarAboutActivity : XXBaseActivity<HomeAboutPresenter, ActivityDetailHrVariationAboutBinding>(), DetailView {

    override fun getViewBind(): ActivityDetailHrVariationAboutBinding {
        val view = layoutInflater.inflate(R.layout.activity_detail_hr_variation_about, null, false)
        val title = R.id.title
        // The layout must contain the title bar
        if ((ViewBindings.findChildViewById(view, title) as TitleBarView?) == null) {
            // The message uses the ID's full resource name, in Android's package:type/entry form.
            val resourceName = view.resources.getResourceName(title)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return ActivityDetailHrVariationAboutBinding(view as LinearLayout)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun createPresenter(): HomeAboutPresenter {
        return HomeAboutPresenter(this)
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }


    override fun initData() {
    }

    override fun initView() {
    }
}

/*
 * Shows an information screen that lists the four pressure zones, each label paired with the Zone
 * value of its PressureEnum entry. The base activity drives it through hook overrides. getViewBind
 * inflates the layout and builds the binding, getLayoutView returns its root, and initView fills
 * the text views once the binding exists. HomeAboutPresenter gets this activity as its DetailView,
 * and initData does nothing.
 */
package com.renlaren.homemodule.home.press

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.presenter.HomeAboutPresenter
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.layout.TitleBarView
import androidx.viewbinding.ViewBindings
import app.binding2.PressureAboutBinding
import app.view.content.DetailView
import appcontext.AppContextHolder

class PressureAboutActivity : XXBaseActivity<HomeAboutPresenter, PressureAboutBinding>(),
        DetailView {

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Builds the binding by hand: inflates without a parent, then looks up the title bar and the
     * four pressure text views in a fixed order. id is advanced before each lookup, so after a
     * failure it still names the view that was not found.
     */
    override fun getViewBind(): PressureAboutBinding {
        val view = layoutInflater.inflate(R.layout.activity_detail_pressure_about, null, false)
        // Every child view must be present, otherwise report the first missing id
        var id = R.id.title
        if ((ViewBindings.findChildViewById(view, id) as TitleBarView?) != null) {
            id = R.id.tv_press_high
            val tvPressHigh = (ViewBindings.findChildViewById(view, id) as TextView?)
            if (tvPressHigh != null) {
                id = R.id.tv_press_middle
                val tvPressMiddle = (ViewBindings.findChildViewById(view, id) as TextView?)
                if (tvPressMiddle != null) {
                    id = R.id.tv_press_normal
                    val tvPressNormal = (ViewBindings.findChildViewById(view, id) as TextView?)
                    if (tvPressNormal != null) {
                        id = R.id.tv_press_relax
                        val tvPressRelax = (ViewBindings.findChildViewById(view, id) as TextView?)
                        if (tvPressRelax != null) {
                            // Reached only when all five lookups succeed. The root is cast to
                            // LinearLayout, and the title bar is checked but not stored in the
                            // binding.
                            return PressureAboutBinding(view as LinearLayout, tvPressHigh, tvPressMiddle,
                                    tvPressNormal, tvPressRelax)
                        }
                    }
                }
            }
        }
        // For example, if tv_press_normal is absent, id still holds that id, and its full resource
        // name goes into the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createPresenter(): HomeAboutPresenter {
        return HomeAboutPresenter(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Each line reads "label: zone". SetTextI18n is suppressed because the text is built by
        // concatenation rather than from a format resource.
        binding.tvPressRelax.text = "${getString(ResR.string.chart_detail_press_level_1)}: ${PressureEnum.RELAX.Zone}"
        binding.tvPressNormal.text = "${getString(ResR.string.str_press_tips_normal)}: ${PressureEnum.NORMAL.Zone}"
        binding.tvPressMiddle.text = "${getString(ResR.string.chart_detail_press_level_3)}: ${PressureEnum.MEDIUM.Zone}"
        binding.tvPressHigh.text = "${getString(ResR.string.chart_detail_press_level_4)}: ${PressureEnum.HIGH.Zone}"
    }

    override fun initData() {
    }
}

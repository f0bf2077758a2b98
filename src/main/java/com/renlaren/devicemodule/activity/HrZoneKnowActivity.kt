/*
 * Shows a static heart-rate zone explanation screen that the zone screen opens from its help icon.
 * It loads no data and ignores connection changes. Its binding only checks that the toolbar and
 * its back button exist before wrapping the root CoordinatorLayout.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.HrZoneKnowPresenter
import app.binding.CoordinatorBinding
import contract.HrZoneKnowView
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

class HrZoneKnowActivity : DeviceBaseActivity<HrZoneKnowPresenter,CoordinatorBinding>(),
    HrZoneKnowView {
    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {}

    override fun initView() {
        super.initView()
    }

    override fun onConnected() {}

    override fun onDisConnected() {}

    override fun createPresenter(): HrZoneKnowPresenter {
        return HrZoneKnowPresenter(this)
    }

    override fun getViewBind(): CoordinatorBinding {
        val view = layoutInflater.inflate(R.layout.activity_hr_zone_know, null, false)
        var id = R.id.toolbar
        // The toolbar and its back button must exist; otherwise fail with the id of the missing one
        run {
            // id is reassigned before each lookup so the exception names the view that failed, and
            // the return inside run exits getViewBind with the finished binding.
            ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@run
            id = com.renlaren.reslib.R.id.toolbar_back_ev
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            return CoordinatorBinding(view as CoordinatorLayout)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * Intent extra key under which newInstance stores the device MAC string.
         */
        const val MAC = "MAC"

        @JvmStatic
        fun newInstance(context: Context, macStr: String) {
            Intent(context, HrZoneKnowActivity::class.java).apply {
                putExtra(MAC, macStr)
                context.startActivity(this)
            }
        }
    }
}

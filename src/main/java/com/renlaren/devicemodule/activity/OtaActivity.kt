/*
 * Device OTA screen built on the base activity. It supplies the application and context, creates
 * an OtaPresenter bound to itself as the view, and validates and wraps its inflated layout in a
 * root binding. Both init hooks are empty, so the screen only shows its layout.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.RootCoordinatorBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.OtaPresenter
import contract.OtaView
import appcontext.AppContextHolder
import androidx.viewbinding.ViewBindings

/**
 * Describe: 设备OTA相关
 */

class OtaActivity : XXBaseActivity<OtaPresenter, RootCoordinatorBinding>(), OtaView {

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun createPresenter() = OtaPresenter(this)

    // Inflates the layout and fails with the name of the first required child view that is missing
    override fun getViewBind(): RootCoordinatorBinding {
        val view = layoutInflater.inflate(R.layout.activity_ota, null, false)
        // id is reassigned before each check, so on failure it still holds the id that was not
        // found, and the exception names that resource.
        var id = R.id.iv_scan_device
        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
            id = R.id.toolbar
            if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                id = com.renlaren.reslib.R.id.toolbar_back_ev
                if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                    // The cast assumes the layout root is a CoordinatorLayout. The checked
                    // toolbar, back and scan views are only verified to exist; the binding does
                    // not keep them.
                    return RootCoordinatorBinding(view as CoordinatorLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View = binding.root

    override fun initView() {
    }

    override fun initData() {
    }
}

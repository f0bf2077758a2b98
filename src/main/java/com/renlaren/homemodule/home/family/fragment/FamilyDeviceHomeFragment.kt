/*
 * Inflates the family device home layout, checks that its required child views exist, and wraps
 * the root in a ScrollBinding. The fragment hands itself to a new FamilyDeviceHomePresenter as
 * that presenter's view. It takes its Context from the hosting activity and its Application from
 * AppContextHolder. The argument, view and data setup hooks are empty, so the screen shows only
 * what the layout itself declares.
 */
package com.renlaren.homemodule.home.family.fragment

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView

import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.family.presenter.FamilyDeviceHomePresenter

import app.binding2.ScrollBinding

import homeview.FamilyDeviceHomeView

import appcontext.AppContextHolder

import androidx.viewbinding.ViewBindings

class FamilyDeviceHomeFragment : BaseFragment<FamilyDeviceHomePresenter,
        ScrollBinding>(), FamilyDeviceHomeView {

    companion object {
        @JvmStatic
        fun newInstance(): FamilyDeviceHomeFragment {
            // The Bundle is empty, but attaching it means arguments is not null on a fragment made
            // here.
            val bundle = Bundle()
            val fragment = FamilyDeviceHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArguments() {
    }

    override fun initView() {
    }

    override fun createPresenter(): FamilyDeviceHomePresenter {
        return FamilyDeviceHomePresenter(this)
    }

    override fun initData() {
    }

    /**
     * Only valid while attached: when activity is null, the non-null cast throws.
     */
    override fun attachContext(): Context = activity as Context

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun getViewBind(inflater: LayoutInflater,
                             container: ViewGroup?): ScrollBinding {
        val view = inflater.inflate(R.layout.fragment_family_device_home, container, false)
        // 依次校验布局中必需的控件，缺失时抛出带资源名的异常
        var id = R.id.addDeviceBtn
        if ((ViewBindings.findChildViewById(view, id) as Button?) != null) {
            id = R.id.emptyLayout
            if ((ViewBindings.findChildViewById(view, id) as RelativeLayout?) != null) {
                id = R.id.hasDataLayout
                if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                    // The layout root must be a NestedScrollView, or this cast throws
                    // ClassCastException.
                    return ScrollBinding(view as NestedScrollView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Returns null while binding has not been set.
     */
    override fun getLayoutView(): View? {
        return binding?.root
    }
}

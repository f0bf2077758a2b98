/*
 * Hosts the overview screen as a BaseFragment whose lifecycle hooks are empty: it inflates
 * fragment_overview into an OverViewBinding, pairs with an OverViewPresenter, and does no data,
 * view or argument setup.
 */
package com.renlaren.overviewmoule.fragment

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.overviewmoule.R
import com.renlaren.overviewmoule.presenter.OverViewPresenter
import v3.OverViewBinding
import app.view.settings.OverViewView
import appcontext.AppContextHolder

class OverViewFragment : BaseFragment<OverViewPresenter, OverViewBinding>(), OverViewView {
    override fun initData() {
    }

    override fun initView() {
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        // Casts the host activity, which throws if the fragment is not attached.
        return activity as Context
    }

    override fun getLayoutView(): View? {
        // Returns null until the binding exists, because binding is read through a safe call.
        return binding?.root
    }

    override fun createPresenter(): OverViewPresenter {
        return OverViewPresenter(this)
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): OverViewBinding {
        val rootView = inflater.inflate(R.layout.fragment_overview, container, false)
            ?: throw NullPointerException("rootView")
        // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
        return OverViewBinding(rootView as NestedScrollView)
    }

    override fun initArguments() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): OverViewFragment {
            return OverViewFragment().apply {
                // Attaches an empty Bundle, so arguments is not null after creation.
                arguments = Bundle()
            }
        }
    }
}

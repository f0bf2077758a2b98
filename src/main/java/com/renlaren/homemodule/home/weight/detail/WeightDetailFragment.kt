/*
 * Shows one weight indicator in detail for a given tab, user and weight record. newInstance packs
 * these three values into the arguments, and initView reads them back and asks the presenter to
 * load the data. The presenter answers through loadFragmentData, which fills in the value, the
 * unit, a banded level progress bar, the indicator colours and labels, and an optional tip.
 * getViewBind builds the view binding by hand: it looks up each required child in turn and throws,
 * naming the first one it cannot find.
 */
package com.renlaren.homemodule.home.weight.detail

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.binding2.WeightDetailBinding
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.bean.WeightFragmentBean
import com.renlaren.viewlib.view.LevelProgressView
import com.renlaren.viewlib.view.WeightIndicateView
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

class WeightDetailFragment : BaseFragment<WeightDetailDataPresenter, WeightDetailBinding>(),
    WeightDetailDataView {

    companion object {
        const val INDICATE_TAB = "indicate_tab"
        const val BEAN_USER = "userBean"
        const val BEAN_WEIGHT = "weightBean"

        @JvmStatic
        fun newInstance(
            tab: Int,
            user: WeightUser,
            weightData: WeightData
        ): WeightDetailFragment {
            // The user and weight record go in as Serializable values under the same keys that
            // initView uses to read them back.
            return WeightDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(INDICATE_TAB, tab)
                    putSerializable(BEAN_USER, user)
                    putSerializable(BEAN_WEIGHT, weightData)
                }
            }
        }
    }

    override fun getLayoutView(): View? {
        return binding?.root
    }

    override fun initArguments() {

    }

    override fun initView() {
        // getInt returns 0 for an absent key, so tab is null only when the fragment has no
        // arguments at all.
        val tab = arguments?.getInt(INDICATE_TAB)
        // Both casts are to non-null types, so the arguments must hold the user and the weight
        // record, as newInstance provides.
        val bean = arguments?.getSerializable(BEAN_USER) as WeightUser
        val wBean = arguments?.getSerializable(BEAN_WEIGHT) as WeightData
        tab?. let {
            presenter.loadFragemntData(it,bean,wBean)
        }

    }

    override fun loadFragmentData(weightFragmentBean: WeightFragmentBean) {
        binding?.tvValue?.text = weightFragmentBean.value
        binding?.tvUnit?.text = weightFragmentBean.unit
        val mProgressBarValues = weightFragmentBean.progressBarValues
        // With no bands there is nothing to scale the bar against, so the bar is hidden.
        if (mProgressBarValues == null || mProgressBarValues.isEmpty()) {
            binding?.levelProgress?.visibility = View.GONE
        } else {
            binding?.levelProgress?.mDividerPropertyList?.addAll(mProgressBarValues)
            // The maximum comes from the last band's endValue, so bands must be in ascending
            // order; for example, bands ending at 18.5, 24 and 28 give a maximum of 28.
            binding?.levelProgress?.mMaxProgress = mProgressBarValues[mProgressBarValues.size - 1].endValue
            // The value is capped at the maximum, so 31 against a maximum of 28 draws a full bar;
            // the value text must parse as a float, or toFloat throws NumberFormatException.
            binding?.levelProgress?.mCurrentProgress = Math.min(binding?.levelProgress?.mMaxProgress!!,weightFragmentBean.value.toFloat())
            binding?.levelProgress?.enableIndicator(true)
            binding?.levelProgress?.visibility = View.VISIBLE
        }
        // Colours and labels are applied only when present, so a null leaves whatever the
        // indicator view already shows.
        weightFragmentBean.indicateColors?.let {
            binding?.weightIndicateView?.setIndicateColors(it)
        }
        weightFragmentBean.indicateLables?.let {
            binding?.weightIndicateView?.setIndicateLables(it)
        }
        // A tipsRes of 0 means there is no tip; any other value is used as a string resource id.
        if (weightFragmentBean.tipsRes == 0){
            binding?.tvTips?.visibility = View.GONE
        }else{
            binding?.tvTips?.visibility = View.VISIBLE
            binding?.tvTips?.text = getString(weightFragmentBean.tipsRes)
        }
    }

    override fun createPresenter(): WeightDetailDataPresenter {
        return WeightDetailDataPresenter(this)
    }

    override fun attachContext(): Context {
        // Valid only while the fragment is attached, because activity is null otherwise and the
        // cast fails.
        return activity as Context
    }

    override fun attachApplication(): Application? {
       return AppContextHolder.getInstance().application
    }

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WeightDetailBinding {
        // Inflated without attaching to the container; the root must be a LinearLayout for the
        // cast below.
        val view = inflater.inflate(R.layout.fragment_weight_detail, container, false)
        // Holds the id of the view being looked up, for the error message
        var id = R.id.level_progress
        // The lookups are nested, so the first missing view ends the chain and leaves id set to
        // that view's id.
        val levelProgress = ViewBindings.findChildViewById(view, id) as LevelProgressView?
        if (levelProgress != null) {
            id = R.id.tvTips
            val tvTips = ViewBindings.findChildViewById(view, id) as TextView?
            if (tvTips != null) {
                id = R.id.tv_unit
                val tvUnit = ViewBindings.findChildViewById(view, id) as TextView?
                if (tvUnit != null) {
                    id = R.id.tv_value
                    val tvValue = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvValue != null) {
                        id = R.id.weightIndicateView
                        val weightIndicateView = ViewBindings.findChildViewById(view, id) as WeightIndicateView?
                        if (weightIndicateView != null) {
                            return WeightDetailBinding(
                                view as LinearLayout,
                                levelProgress,
                                tvTips,
                                tvUnit,
                                tvValue,
                                weightIndicateView
                            )
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; if tv_unit were missing, for
        // example, the message would carry its full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
    }
}

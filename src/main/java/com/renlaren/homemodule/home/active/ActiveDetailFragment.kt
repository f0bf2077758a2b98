/*
 * Shows an activity-summary detail page: it builds its view binding by hand from a layout holding
 * an InfinityView ring and a content area, and it places presenter results into that ring and into
 * cards of a bottom view holder supplied by mCallBack. When the callback reports the page as
 * shown, refreshUiByDateType puts the shared bottom holder into the binding's contentLayout, asks
 * the presenter for data and syncs the selected date. The card setters fetch the holder again on
 * each call and act only when it is an ActiveDetailBottomViewHolder. Tapping a card maps its view
 * id to a data type and opens ChartDetailActivity for the presenter's start date.
 */
package com.renlaren.homemodule.home.active

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.activity.ChartDetailActivity
import com.renlaren.homemodule.home.fragment.BaseDetailCoreFragment
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.viewlib.view.InfinityView
import androidx.viewbinding.ViewBindings
import app.binding2.InfinityBinding
import appcontext.AppContextHolder

class ActiveDetailFragment : BaseDetailCoreFragment<List<*>, List<*>, List<*>, List<*>, IActiveDetailView, ActiveDetailPresenter, InfinityBinding?>(), IActiveDetailView {
    override fun createPresenter(): ActiveDetailPresenter {
        return ActiveDetailPresenter(this)
    }

    /**
     * Inflates without attaching to container, then checks three children and throws
     * NullPointerException naming the missing resource. The root is cast to LinearLayout, so the
     * layout's root element must be a LinearLayout.
     */
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): InfinityBinding {
        val rootView: View = inflater.inflate(R.layout.fragment_active_detail_layout, container, false)
        val ivActiveView = ViewBindings.findChildViewById(rootView, R.id.iv_activity) as InfinityView?
        ivActiveView ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_activity))
        val bottomLayout = ViewBindings.findChildViewById(rootView, R.id.lay_bottom) as LinearLayout?
        bottomLayout ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lay_bottom))
        // the chart layout is only required to be present
        ViewBindings.findChildViewById(rootView, R.id.lay_chart) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lay_chart))
        return InfinityBinding(rootView as LinearLayout, ivActiveView, bottomLayout)
    }

    override fun getLayoutView(): View? {
        // Null until the base class has stored a binding.
        return binding?.root
    }

    override fun getTipLayContent(): View? {
        return null
    }

    override fun getChartHeight(context: Context): Int {
        // The chart has a fixed height in pixels from qb_px_200, and getChartTopHeight adds no top
        // offset.
        return context.resources.getDimensionPixelSize(dimen.qb_px_200)
    }

    override fun getChartTopHeight(context: Context): Int {
        return 0
    }

    override fun getChartSelLineColor(): Int {
        // Reads the colour through the application's resources, so the fragment does not need to
        // be attached to a context.
        return AppContextHolder.getInstance().application.resources.getColor(color.color_39d071)
    }

    override fun initArguments() {
    }

    override fun initData() {
    }

    override fun restView() {
    }

    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        // Reports success without drawing a tip, which fits getTipViewHolder returning null.
        return true
    }

    override fun showLoadingView() {
    }

    override fun showLoadFailedView() {
    }

    override fun showLoadSuccessView() {
    }

    override fun onDateChanged(startDate: String?, endDate: String?) {
        // Does nothing when no callback is set.
        mCallBack?.updateDateZone(this, startDate, endDate)
    }

    override fun clearCache() {
    }

    override fun getTipViewHolder(context: Context): BaseDetailViewHolder? {
        return null
    }

    override fun getBottomView(context: Context): BaseDetailViewHolder {
        // Inflated with a null parent, so the root's own layout params are dropped;
        // refreshUiByDateType later adds it with MATCH_PARENT in both directions.
        val layoutView = LayoutInflater.from(context).inflate(R.layout.detail_chart_bottom_active_layout, null)
        return ActiveDetailBottomViewHolder(layoutView)
    }

    override fun refreshUiByDateType() {
        super.refreshUiByDateType()
        // Apart from the super call, all work is skipped unless a callback exists and reports this
        // page as shown.
        if (mCallBack != null && mCallBack!!.isShow(this)) {
            mNeedRefreshPage = false
            // The bottom holder comes from the callback, so its itemView may still sit in a
            // container from an earlier attach.
            val viewHolder = mCallBack?.getBottomViewHolder(this@ActiveDetailFragment)
            if (viewHolder is ActiveDetailBottomViewHolder) {
                viewHolder.setListener(this)
                // A view that already has a parent can't be added again. removeAllViews clears
                // every child of that old parent, not only this itemView.
                if (viewHolder.itemView.getParent() != null) {
                    (viewHolder.itemView.getParent() as ViewGroup).removeAllViews()
                }
                val viewBinding = binding
                if (null != viewBinding) {
                    val contentLayout = viewBinding.contentLayout;
                    if (null != contentLayout) {
                        contentLayout.addView(viewHolder.itemView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                }
            }
            // Data is requested first, then the callback is told the presenter's current start
            // date.
            presenter.getDetailData()
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
    }

    override fun hideSelectedUi(resetDate: Boolean) {
        // With resetDate false nothing changes.
        if (resetDate) {
            mCallBack?.updateSelectDate(this, presenter.mStartDate, false)
        }
    }

    override fun setProgress(stepProgress: Float, calProgress: Float, disProgress: Float) {
        val viewBinding = binding
        if (null != viewBinding) {
            // Arguments are passed in the order calorie, step, distance, which differs from this
            // method's parameter order.
            viewBinding.infinityView?.setProgress(calProgress, stepProgress, disProgress)
        }
    }

    override fun setCalCard(cal: String, target: String) {
        // Does nothing if the callback is null or returns another holder type. The target string
        // is shown as the card's unit.
        val viewHolder: BaseDetailViewHolder? = mCallBack?.getBottomViewHolder(this)
        if (viewHolder is ActiveDetailBottomViewHolder) {
            viewHolder.mLayCal.setValue(cal)
            viewHolder.mLayCal.setUnit(target)
        }
    }

    override fun setStepCard(step: String, target: String) {
        val viewHolder: BaseDetailViewHolder? = mCallBack?.getBottomViewHolder(this)
        if (viewHolder is ActiveDetailBottomViewHolder) {
            viewHolder.mLayStep.setValue(step)
            viewHolder.mLayStep.setUnit(target)
        }
    }

    override fun setDistanceCard(dis: String, target: String) {
        val viewHolder: BaseDetailViewHolder? = mCallBack?.getBottomViewHolder(this)
        if (viewHolder is ActiveDetailBottomViewHolder) {
            viewHolder.mLayDis.setValue(dis)
            viewHolder.mLayDis.setUnit(target)
        }
    }

    override fun setStandCard(isShow: Boolean, duration: String, target: String) {
        val viewHolder: BaseDetailViewHolder? = mCallBack?.getBottomViewHolder(this)
        if (viewHolder is ActiveDetailBottomViewHolder) {
            // Visibility is set first, and the value and unit are written even when the card is
            // hidden.
            if (isShow) {
                viewHolder.mLayStand.setVisibility(View.VISIBLE)
            } else {
                viewHolder.mLayStand.setVisibility(View.GONE)
            }
            viewHolder.mLayStand.setValue(duration)
            viewHolder.mLayStand.setUnit(target)
        }
    }

    override fun setWorkoutDurCard(isShow: Boolean, duration: String, target: String) {
        val viewHolder: BaseDetailViewHolder? = mCallBack?.getBottomViewHolder(this)
        if (viewHolder is ActiveDetailBottomViewHolder) {
            if (isShow) {
                viewHolder.mLayWorkoutDur.setVisibility(View.VISIBLE)
            } else {
                viewHolder.mLayWorkoutDur.setVisibility(View.GONE)
            }
            viewHolder.mLayWorkoutDur.setValue(duration)
            viewHolder.mLayWorkoutDur.setUnit(target)
        }
    }

    override fun setfloorsClimbed(floors: String, isSupport: Boolean) {
        val viewHolder: BaseDetailViewHolder? = mCallBack?.getBottomViewHolder(this)
        if (viewHolder is ActiveDetailBottomViewHolder) {
            // The floors card gets a value but no unit, and isSupport alone decides whether it is
            // shown.
            viewHolder.mLayFloors.setValue(floors)
            if (isSupport) {
                viewHolder.mLayFloors.setVisibility(View.VISIBLE)
            } else {
                viewHolder.mLayFloors.setVisibility(View.GONE)
            }
        }
    }

    override fun setXMaxValue(maxValue: Int) {
    }

    override fun setXMinValue(minValue: Int) {
    }


    override fun clickAction(view: View) {
        // data type of the chart detail page opened for the tapped card
        var dataType = 100
        // Ids that match no case keep the default 100, the same type as stepLayout. For example,
        // tapping calLayout yields 101.
        when (view.getId()) {
            R.id.stepLayout -> dataType = 100
            R.id.calLayout -> dataType = 101
            R.id.disLayout -> dataType = 112
            R.id.workoutLayout -> dataType = 113
            R.id.standLayout -> dataType = 114
            else -> {
            }
        }
        LogUtils.log(LogUtils.level, TAG, "ItemClick ,date=" + presenter.mStartDate + ",dataType=" + dataType)
        val date = presenter.mStartDate
        // With no start date the tap is only logged and nothing is opened.
        if (null != date) {
            ChartDetailActivity.startActivity(activity as Context, dataType, date)
        }
    }

    companion object {
        fun getInstance(bundle: Bundle?): ActiveDetailFragment {
            val fragment = ActiveDetailFragment()
            // A null bundle leaves the fragment's arguments unset.
            if (null != bundle) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}

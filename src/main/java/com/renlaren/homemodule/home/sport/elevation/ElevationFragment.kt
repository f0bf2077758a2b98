/*
 * Shows the elevation chart of one sport record and a tip bubble for the tapped point. newInstance
 * stores the SportData in the arguments, and initView hands it to ElevationPresenter. The
 * presenter parses the samples and calls back refreshElevationChart with ranges, labels and chart
 * beans. Taps on the chart reach onChartClick, which fills the tip through refreshTipValue and
 * slides it to point at the tapped x. The chart also asks calculateXGridLineValue for the value of
 * each grid line.
 */
package com.renlaren.homemodule.home.sport.elevation

import android.app.Application
import android.content.Context
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.sport.detail.SportDetailActivity
import com.renlaren.homemodule.home.sport.newdetail.SportNewDetailActivity
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.bean.BaseCharBean
import com.renlaren.viewlib.chart.CubicChartBar
import com.renlaren.viewlib.chart.CustomChatBar

import layoutbinding.ElevationTipLayoutBinding
import layoutbinding.FragmentSportElevationBinding

import androidx.viewbinding.ViewBindings

import appcontext.AppContextHolder

/**
 * Description: 高度
 */
class ElevationFragment : BaseFragment<ElevationPresenter, FragmentSportElevationBinding>(), IElevationView, CustomChatBar.ChartClickListener, CustomChatBar.CaludeXGridLineCallback {

    companion object {
        /**
         * Argument key under which newInstance stores the record and from which initView reads it
         * back.
         */
        const val BEAN_SPORT = "sportBean"
        @JvmStatic
        fun newInstance(bean: SportData): ElevationFragment {
            val fragment = ElevationFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(BEAN_SPORT, bean)
            }
            return fragment
        }
    }


    override fun initArguments() {

    }

    override fun initData() {

    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return activity as Context
    }

    /**
     * Read once, on first use. True selects the metric branches in refreshElevationChart and
     * refreshTipValue, and false selects the UnitUtil.cm2inch2 conversion.
     */
    private val isKm:Boolean by lazy { AppContextHolder.getInstance().isMetricUnit }

    /**
     * Parses the left-axis label at this index as the grid line's value, so the lines follow the
     * labels from the presenter's getYLableList. Returns 0 when the binding, chart or label list
     * is null.
     */
    override fun calculateXGridLineValue(target: View, index: Int) = binding?.chart?.mLabelYLeftList?.get(index)?.toString()?.toFloat()?:0f


    override fun getLayoutView(): View? = binding?.root

    /**
     * The presenter call comes before the listeners are registered. When the record has no
     * elevation samples, the presenter returns without calling back and the chart keeps its
     * default state.
     */
    override fun initView() {
        val mSportData = arguments?.getSerializable(BEAN_SPORT) as SportData
        presenter.calculateElevation(mSportData)
        binding?.chart?.setClickListenter(this)
        binding?.chart?.setGridLineCallback(this)
    }

    override fun createPresenter() = ElevationPresenter(this)

    /**
     * Looks up every required view by id in nested checks. id holds the last top-level lookup and
     * tipId the last lookup inside the tip layout, so the thrown exception names the first view
     * found missing.
     */
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentSportElevationBinding {
        val view = inflater.inflate(R.layout.fragment_sport_elevation, container, false)
        // id of the view that is looked up last, reported when it is missing
        var id = R.id.elevationCubicChartBar
        val chart = ViewBindings.findChildViewById(view, id) as CubicChartBar<BaseCharBean>?
        if (chart != null) {
            id = R.id.elevationTipLayout
            val tipRoot = ViewBindings.findChildViewById<View>(view, id)
            if (tipRoot != null) {
                // The barrier, lay_tip_top and line views are only checked for presence and are
                // not passed to the binding.
                var tipId = R.id.barrier
                if (ViewBindings.findChildViewById(tipRoot, tipId) as Barrier? != null) {
                    tipId = R.id.lay_content
                    val tipContent = ViewBindings.findChildViewById(tipRoot, tipId) as LinearLayout?
                    if (tipContent != null) {
                        tipId = R.id.lay_tip_bottom
                        val line = ViewBindings.findChildViewById(tipRoot, tipId) as LinearLayout?
                        if (line != null) {
                            tipId = R.id.lay_tip_top
                            if (ViewBindings.findChildViewById(tipRoot, tipId) as ConstraintLayout? != null) {
                                tipId = R.id.line
                                if (ViewBindings.findChildViewById<View>(tipRoot, tipId) != null) {
                                    tipId = R.id.line_left
                                    val lineLeft = ViewBindings.findChildViewById<View>(tipRoot, tipId)
                                    if (lineLeft != null) {
                                        tipId = R.id.line_right
                                        val lineRight = ViewBindings.findChildViewById<View>(tipRoot, tipId)
                                        if (lineRight != null) {
                                            // The tip root is cast to FrameLayout and passed twice
                                            // to the tip binding.
                                            val tipView = tipRoot as FrameLayout
                                            tipId = R.id.tv_avg_value
                                            val tvAvgValue = ViewBindings.findChildViewById(tipRoot, tipId) as TextView?
                                            if (tvAvgValue != null) {
                                                tipId = R.id.tv_date
                                                val tvDate = ViewBindings.findChildViewById(tipRoot, tipId) as TextView?
                                                if (tvDate != null) {
                                                    tipId = R.id.tv_state
                                                    val tvState = ViewBindings.findChildViewById(tipRoot, tipId) as TextView?
                                                    if (tvState != null) {
                                                        val tipLayout = ElevationTipLayoutBinding(tipView, tipContent, line, lineLeft, lineRight, tipView, tvAvgValue, tvDate, tvState)
                                                        id = R.id.tv_data_empty
                                                        val tvDataEmpty = ViewBindings.findChildViewById(view, id) as TextView?
                                                        if (tvDataEmpty != null) {
                                                            id = R.id.tvZone
                                                            val tvZone = ViewBindings.findChildViewById(view, id) as TextView?
                                                            if (tvZone != null) {
                                                                return FragmentSportElevationBinding(view as LinearLayout, chart, tipLayout, tvDataEmpty, tvZone)
                                                            }
                                                        }
                                                        // Reached when tv_data_empty or tvZone is missing,
                                                        // and id names whichever lookup failed.
                                                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any child of the tip layout is missing, named by tipId.
                throw NullPointerException("Missing required view with ID: " + tipRoot.resources.getResourceName(tipId))
            }
        }
        // Reached when the chart or the tip layout itself is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onChartClick(target: View, chartRectF: RectF, dataIndex: Int, chartIndex: Int, bottomLinePosition: Float) {
        // A negative index means no data point was hit.
        if (chartIndex < 0 || dataIndex < 0) {
            return
        }
        try {
            // Only taps from a chart view tagged "elevation" are handled.
            if ("elevation" != target.tag) {
                return
            }
            // The tip is left unchanged when the index has no matching bean.
            if(!refreshTipValue(dataIndex)){
                return
            }
            binding?.tipLayout?.apply {
                tipView.visibility = View.VISIBLE
                // The tip is laid out within the screen width minus this margin on both sides, and
                // the tapped x is shifted left by one margin into that space.
                val margin = resources.getDimensionPixelSize(dimen.qb_px_24)
                val location = IntArray(2)
                val widthPixels: Int = resources.displayMetrics.widthPixels - margin * 2
                target.getLocationOnScreen(location)
                location[0] -= margin
                // Measuring with zero (UNSPECIFIED) specs gives the tip's natural width without a
                // layout pass.
                tipView.measure(0, 0)
                // Tip would overflow the right edge, so its right edge is placed at the tapped x.
                // Example: a 1080 px screen and 24 px margin give widthPixels 1032. With location
                // 0, centerX 900 and tip width 200, the sum is 1100 > 1032. The content moves to
                // 700, and a 10 px line moves to 900 - 700 - 10 = 190, ending at the tapped x.
                if (chartRectF.centerX() + location[0] + tipView.measuredWidth > widthPixels) {
                    lineRight.visibility = View.VISIBLE
                    lineLeft.visibility = View.INVISIBLE
                    line.measure(0, 0)
                    tipContent.translationX = location[0] + chartRectF.centerX() -
                            tipView.measuredWidth
                    line.translationX = location[0] + chartRectF.centerX() - tipContent.translationX - line.measuredWidth
                } else if (chartRectF.centerX() + location[0] < 0) {
                    lineLeft.visibility = View.VISIBLE
                    lineRight.visibility = View.INVISIBLE
                    tipContent.translationX = 0F
                    line.translationX = location[0] + chartRectF.centerX()
                } else {
                    lineLeft.visibility = View.VISIBLE
                    lineRight.visibility = View.INVISIBLE
                    line.translationX = 0F
                    tipContent.translationX = location[0] + chartRectF.centerX()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            e.localizedMessage
        }
    }

    /**
     * The parameters named Hr carry the elevation values that calculateElevation passes in.
     */
    override fun refreshElevationChart(avgHr: Int, maxHr: Int, minHr: Int, xMinValue: Int, xMaxValue: Int, yMinValue: Int, yMaxValue: Int, xLabels: MutableList<String>, yLabels: List<String>, baseCharBeans: List<BaseCharBean>?) {

        // Only SportDetailActivity receives the average and maximum, and SportNewDetailActivity
        // gets nothing.
        if(activity is SportDetailActivity){
            (activity as SportDetailActivity).refreshHrCard(avgHr,maxHr)
        }else if(activity is SportNewDetailActivity){

        }

        // Any positive bound counts as data. Example: min 12 and max 48 in metric mode show
        // "12-48" followed by str_mi_unit. Otherwise each bound is multiplied by 100 and passed
        // through UnitUtil.cm2inch2, with no unit text.
        if (minHr > 0 || maxHr > 0) {
            if (isKm) binding?.tvZone?.text = "$minHr-$maxHr${getString(string.str_mi_unit)}"
            else binding?.tvZone?.text = "${UnitUtil.cm2inch2(minHr * 100)}-${UnitUtil.cm2inch2(maxHr * 100)}"
            binding?.tvDataEmpty?.visibility = View.GONE
        } else {
            binding?.tvZone?.text = "-- " + if (isKm) getString(string.str_mi_unit) else ""
            binding?.tvDataEmpty?.visibility = View.VISIBLE
            binding?.chart?.visibility = View.GONE
        }

        // Ranges, labels and beans are all set before refreshChart, so the redraw uses the
        // complete set.
        binding?.chart?.setXMinValue(xMinValue)
        binding?.chart?.setXMaxValue(xMaxValue)
        binding?.chart?.setYMinValue(yMinValue)
        binding?.chart?.setYMaxValue(yMaxValue)
        binding?.chart?.setLabelXList(xLabels)
        binding?.chart?.setLabelYLeftList(yLabels)
        binding?.chart?.setList(baseCharBeans)
        binding?.chart?.refreshChart(true)
    }

    /**
     * Fills the tip for the tapped point. Returns false when the index has no bean, so
     * onChartClick leaves the tip unshown.
     */
    private fun refreshTipValue(dataIndex: Int): Boolean {
        if(dataIndex < 0) return false
        val list = binding?.chart?.list as MutableList<BaseCharBean>
        if(dataIndex in 0 until list.size){
            // The +1 skips the zero bean that calculateElevation places at position 0, so
            // dataIndex 0 shows the first sample.
            val bean = list[dataIndex+1]
            if(isKm){
                // In metric mode the value is truncated to Int and shown with the unit string.
                // Otherwise it is multiplied by 100, converted with UnitUtil.cm2inch2 and shown
                // with no unit.
                binding?.tipLayout?.tvAvgValue?.text = bean.actualValue.toInt().toString()
                binding?.tipLayout?.tvState?.text = getString(string.str_mi_unit)
            }else {
                binding?.tipLayout?.tvAvgValue?.text = UnitUtil.cm2inch2(bean.actualValue.toInt() * 100).toString()
                binding?.tipLayout?.tvState?.text = ""
            }
            // Bean x is the sample index. Doubling it matches the presenter, which builds the x
            // labels from size * 2 and so treats each sample as two seconds.
            val dateString = DateUtils.computeTimeHMS2(bean.x.toInt() * 2L).toString()
            binding?.tipLayout?.tvDate?.text = dateString
            return true
        }
        return false
    }
}

/*
 * Builds one home-screen card that stacks a row for each health metric the adapter's callback
 * supplies. convert asks the callback for a bean at each index in range and marks the last bean
 * found. It passes the list through singlePreThread, then rebuilds the card's LinearLayout,
 * inflating one row per bean. Each row gets a chart chosen by dataType, plus text, an icon and a
 * click handler. range must be assigned before the first bind, and each refresh helper replaces
 * whatever chart the row's chart container already holds.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.baselib.base.utils.singlePreThread
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.callback.IHomeDataCallback
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.RateMulColorBarChartInfo
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.RateMulColorBarRender
import com.renlaren.viewlib.chart.BarChartBar
import com.renlaren.viewlib.chart.ChartRender
import com.renlaren.viewlib.chart.CustomChatBar
import com.renlaren.viewlib.chart.CustomStyleChartBar
import com.renlaren.viewlib.chart.HomeBarChartView
import com.renlaren.viewlib.chart.HomeCircleChartView
import com.renlaren.viewlib.chart.HomeLineChartView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import homecard.HomeCardBean
import io.reactivex.rxjava3.core.Observable
import appcontext.AppContextHolder

/**
 * Item provider for HomeCardBean items; the rows come from the adapter callback and range, not
 * from the bound item.
 */
open class BaseHomeHealthDataItemProvider() : BaseItemProvider<HomeCardBean>(){


    /**
     * Indices passed in order to callback.getHealthDataCard; for example, 0..2 requests cards 0, 1
     * and 2. It must be non-null before convert runs, because convert dereferences it with !!.
     */
    var range:IntRange? = null
    override val layoutId: Int get() = R.layout.item_home_health_data_main_layout

    /**
     * The multi-type adapter routes items of view type 3 to this provider.
     */
    override val itemViewType: Int get() = 3

    @SuppressLint("CheckResult")
    override fun convert(baseViewHolder: BaseViewHolder, item: HomeCardBean) {

        // The cast assumes the provider is registered on a HomeAdapter, because the callback is
        // read from that class; any other adapter throws ClassCastException.
        val mAdapter = getAdapter() as HomeAdapter
        val callback = mAdapter.callback

        Observable.create<List<IHomeDataCallback.HealthCommonBean>>{ emitter ->
            val list = arrayListOf<IHomeDataCallback.HealthCommonBean>()


            // A null card is skipped, so a metric without data produces no row, and the surviving
            // rows keep the order of range.
            range!!.forEach {
                callback.getHealthDataCard(it)?.let {

                    list.add(it)

                }
            }
            // Flagging only the final bean lets the row loop hide that row's divider and apply
            // card padding once; an empty list flags nothing.
            if (list.isNotEmpty()) {
                list.last().isLast =true
            }

            // Exactly one list is emitted per bind.
            emitter.onNext(list)

        }.singlePreThread()
            .subscribe({ result ->

                val linearLayout = baseViewHolder.getViewOrNull<LinearLayout>(R.id.mainLayout)
                // Bound views are recycled, so old rows are removed first; otherwise each bind
                // would append another full set.
                linearLayout?.removeAllViews()

                result.forEach {

                    // attachToRoot is false so the row can be filled completely before it is added
                    // explicitly near the end of the loop.
                    val itemView = LayoutInflater.from(context).inflate(R.layout.item_home_health_data_layout, linearLayout,false)
                    val chartLayout = itemView.findViewById<LinearLayout>(R.id.lay_chart)
                    //chart
                    when (it.dataType) {
                        // dataType selects both the chart helper and the bean subtype; a bean
                        // whose type does not match its code throws on the cast. An unlisted code
                        // gets an empty chart area but still gets its text.
                        101 -> {

                            if ((it as IHomeDataCallback.CaloryDataBean).chartList != null) {
                                refreshCalory(chartLayout,it)
                            }
                        }

                        102 -> {

                            if ((it as IHomeDataCallback.HeartRateDataBean).chartList != null) {
                                refreshHr(chartLayout,it)
                            }
                        }

                        // Blood oxygen has no chartList check because its chart is drawn from a
                        // single value, including the -1 no-reading case.
                        103 -> {

                            refreshBloodOxy(chartLayout,it as IHomeDataCallback.BloodOxyDataBean)

                        }

                        // Sleep uses code 4, unlike the 100-range codes of the other metrics.
                        4 -> {

                            if ((it as IHomeDataCallback.SleepDataBean).chartList != null) {
                                refreshSleep(chartLayout,it)
                            }
                        }

                        100 -> {

                            if ((it as IHomeDataCallback.StepDataBean).chartList != null) {
                                refreshStep(chartLayout,it)
                            }
                        }

                        // Pressure, like blood oxygen, is drawn from a single value and is never
                        // skipped.
                        104 -> {

                            refreshPressure(chartLayout,it as IHomeDataCallback.PressureDataBean)
                        }

                        111 -> {

                            if ((it as IHomeDataCallback.HrVariationDataBean).chartList != null) {
                                refreshHrVariation(chartLayout,it)
                            }
                        }
                    }

                    //底部横线
                    itemView.findViewById<View>(R.id.line).visibility = if (it.isLast)View.GONE else View.VISIBLE
                    //标题
                    itemView.findViewById<TextView>(R.id.tv_title).text = it.title

                    LogUtils.log(LogUtils.level,"BaseHomeHealthDataItemProvider", "首页卡片时间戳：data type " + it.dataType
                            + " timestamp: " + it.timestamp)

                    //时间
                    if (it.timestamp.isEmpty()) {
                        itemView.findViewById<TextView>(R.id.tv_time).text = ""
                    } else {

                        itemView.findViewById<TextView>(R.id.tv_time).text = getDateShowByTimeStamp(it.timestamp.toLong() * 1000)

                    }

                    itemView.findViewById<TextView>(R.id.tv_hour).text = it.value1
                    itemView.findViewById<TextView>(R.id.tv_unit).text = it.unit1
                    itemView.findViewById<TextView>(R.id.tv_min).text = it.value2
                    itemView.findViewById<TextView>(R.id.tv_unit2).text = it.unit2
                    itemView.findViewById<TextView>(R.id.tv_des).text = it.desc

                    itemView.findViewById<ImageView>(R.id.iv_icon).let { icon ->

                        icon.setImageResource(it.iconRes)

                        // The icon is hidden only when both values are "--" or empty; for example,
                        // value1 "--" with value2 "72" keeps it visible.
                        if (it.value1 == "--" || it.value1.isEmpty()) {

                            if (it.value2 == "--" || it.value2.isEmpty()) {

                                icon.visibility = View.GONE

                            } else {
                                icon.visibility = View.VISIBLE
                            }

                        } else {

                            icon.visibility = View.VISIBLE

                        }

                    }

                    // Clicking anywhere on the row hands that row's bean back to the callback.
                    itemView.setOnClickListener {itemv ->
                        callback.healthDataItemClick(it)

                    }

                    linearLayout?.addView(itemView)

                    // Card padding and bottom margin are applied once, after the last row;
                    // visibility is restored because an earlier empty bind may have set GONE.
                    if (it.isLast && linearLayout != null) {

                        (linearLayout.layoutParams as RecyclerView.LayoutParams).let {
                            linearLayout.visibility = View.VISIBLE
                            val horizontalPadding = ResourceUtil.getDimens(linearLayout.context, dimen.qb_px_10)
                            val verticalPadding = ResourceUtil.getDimens(linearLayout.context, dimen.qb_px_18)
                            val bottomMargin = ResourceUtil.getDimens(linearLayout.context, dimen.qb_px_20)
                            linearLayout.setPadding(horizontalPadding,
                                verticalPadding,
                                horizontalPadding,
                                verticalPadding)
                            it.bottomMargin = bottomMargin

                            linearLayout.layoutParams = it

                        }

                    }

                }

                // If no rows were added, the margin and padding are zeroed and the card is set to
                // GONE, so it leaves no blank gap in the list.
                if (linearLayout != null && linearLayout.childCount == 0) {
                    val params = linearLayout.layoutParams as RecyclerView.LayoutParams
                    params.bottomMargin = 0
                    linearLayout.setPadding(0,0,0,0)
                    linearLayout.visibility = View.GONE
                    linearLayout.layoutParams = params
                }

            }, { error ->

                LogUtils.log(LogUtils.level, "BaseHomeHealthDataItemProvider", ErrorHelper.describeError(error, StringBuilder("BaseHomeHealthDataItemProvider error : ")))

            })

    }

    /**
     * Heart-rate row: inflates the bar-chart layout, swaps it into the row, sets the axis bounds,
     * attaches a multi-color bar render holding the bean's points, then redraws. chart!! throws if
     * the layout lacks hr_chart.
     */
    private fun refreshHr(mParent :ViewGroup, bean : IHomeDataCallback.HeartRateDataBean) {

        val chartLayout = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_hr_layout,mParent,false)
        val chart  = chartLayout.findViewById<CustomStyleChartBar<*>>(R.id.hr_chart)

        mParent.removeAllViews()

        mParent.addView(chartLayout)

        // Removes any renders already on the chart so only the one created below draws.
        chart!!.clearRender()

        val mRender: ChartRender<RateMulColorBarData, RateMulColorBarChartInfo> = RateMulColorBarRender(
            chart,
            AppContextHolder.getInstance().application.resources.getDimensionPixelSize(dimen.qb_px_2).toFloat()
        )

        chart.setXMaxValue(bean.xMax)
        chart.setXMinValue(bean.xMin)
        chart.setYMinValue(bean.yMin)
        chart.setYMaxValue(bean.yMax)

        mRender.chartBar = chart
        // The points are copied into a mutable list for the render; !! holds because convert
        // checked chartList before calling.
        mRender.mDataList = bean.chartList!!.toMutableList()
        chart.addRender(mRender)
        chart.refreshChart(true)

    }
    /**
     * Heart-rate variation row: a line chart fed the points and y bounds directly, then placed in
     * the row.
     */
    private fun refreshHrVariation(mParent :ViewGroup, bean : IHomeDataCallback.HrVariationDataBean) {
        val chartLayout = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_hr_variation_layout,mParent,false)

        chartLayout.findViewById<HomeLineChartView>(R.id.hr_var_chart)?.setDatas(bean.chartList,bean.yMin,bean.yMax)

        mParent.removeAllViews()
        mParent.addView(chartLayout)

    }

    /**
     * Sleep row: the bar chart receives only the score; a score of zero or less leaves the chart
     * without data.
     */
    private fun refreshSleep(mParent :ViewGroup, bean : IHomeDataCallback.SleepDataBean) {
        val chartLayout = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_sleep_layout,mParent,false)

        if (bean.score > 0) {

            chartLayout.findViewById<HomeBarChartView>(R.id.sleep_chart)?.setSleepData(bean.score )

        }

        mParent.removeAllViews()
        mParent.addView(chartLayout)

    }

    /**
     * Pressure row: a circle chart showing either the reading or an empty state.
     */
    private fun refreshPressure(mParent :ViewGroup, bean : IHomeDataCallback.PressureDataBean) {
        val chartLayout = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_pressure_layout,mParent,false)


        // -1 marks no reading; the circle is drawn with value 0 in gray instead of the bean's
        // color.
        if (bean.pressureData == -1 ) {

            chartLayout.findViewById<HomeCircleChartView>(R.id.pressure_chart)?.setData(0,
                context.resources.getColor(color.color_d6d6d6))


        } else {

            chartLayout.findViewById<HomeCircleChartView>(R.id.pressure_chart)?.setData(bean.pressureData,bean.bgColor)

        }

        mParent.removeAllViews()
        mParent.addView(chartLayout)

    }

    /**
     * Step row: same line-chart path as heart-rate variation, but with the step layout.
     */
    private fun refreshStep(mParent :ViewGroup,bean : IHomeDataCallback.StepDataBean) {
        val chartLayout = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_step_layout,mParent,false)

        chartLayout.findViewById<HomeLineChartView>(R.id.step_chart)?.setDatas(bean.chartList,bean.yMin,bean.yMax)

        mParent.removeAllViews()
        mParent.addView(chartLayout)

    }

    /**
     * Calorie row: a bar chart gets its axis bounds and point list, then redraws; every ?. call is
     * skipped when the layout has no calorie_chart.
     */
    private fun refreshCalory(mParent :ViewGroup, bean : IHomeDataCallback.CaloryDataBean) {
        val chartLayout = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_calory_layout,mParent,false)
        val chart: CustomChatBar<BarChartPoint>? = chartLayout.findViewById<BarChartBar<BarChartPoint>>(R.id.calorie_chart)

        mParent.removeAllViews()

        mParent.addView(chartLayout)

        chart?.setXMaxValue(bean.xMax)
        chart?.setXMinValue(bean.xMin)
        chart?.setYMinValue(bean.yMin)
        chart?.setYMaxValue(bean.yMax)
        chart?.setList(bean.chartList)
        chart?.refreshChart(true)
    }

    private fun refreshBloodOxy(mParent :ViewGroup, bean : IHomeDataCallback.BloodOxyDataBean) {
        val chartLayout = LayoutInflater.from(AppContextHolder.getInstance().application).inflate(R.layout.item_home_history_bloodoxy_layout,mParent,false)

        // -1 marks no reading and draws a full value of 100 in gray with the extra flag false; any
        // other value is drawn in the bean's color.
        if (bean.bloodOxyData == -1 ) {

            chartLayout.findViewById<HomeBarChartView>(R.id.bloodoxy_chart)?.setBloodOxyData(100,context.resources.getColor(color.color_d6d6d6),false)


        } else {


            chartLayout.findViewById<HomeBarChartView>(R.id.bloodoxy_chart)?.setBloodOxyData(bean.bloodOxyData,bean.bgColor)
        }

        mParent.removeAllViews()
        mParent.addView(chartLayout)

    }

}

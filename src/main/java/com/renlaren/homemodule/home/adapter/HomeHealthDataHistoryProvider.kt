/*
 * Binds one history card in a home health list. Each DateCardBean gets its title and date at once.
 * A data load keyed by the card's key then starts for the card's type, and its result inflates a
 * chart layout for that type into lay_chart and fills the value, unit, icon and description views.
 * The data comes from the IHomeHistoryDataCallback that convert reads from the owning
 * HomeHealthDataHistoryAdapter on each bind. Holders can be recycled while loads are pending, so
 * convert stores the bound card as the keyed tag of the item view, and each result callback acts
 * only if that tag is still the same object.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.bloodoxy.BloodOxyEnum
import com.renlaren.homemodule.home.callback.IHomeHistoryDataCallback
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.press.PressureEnum
import com.renlaren.viewlib.bean.BarChartPoint
import com.renlaren.viewlib.bean.RateMulColorBarChartInfo
import com.renlaren.viewlib.bean.RateMulColorBarData
import com.renlaren.viewlib.bean.RateMulColorBarRender
import com.renlaren.viewlib.chart.BarChartBar
import com.renlaren.viewlib.chart.ChartRender
import com.renlaren.viewlib.chart.CustomStyleChartBar
import com.renlaren.viewlib.chart.HomeBarChartView
import com.renlaren.viewlib.chart.HomeCircleChartView
import com.renlaren.viewlib.chart.HomeLineChartView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import bean.DateCardBean

/**
 * One instance of this provider binds every item of type 1001 in the adapter, so the fields below
 * are shared by all holders it binds.
 */
class HomeHealthDataHistoryProvider : BaseItemProvider<DateCardBean>() {
    /**
     * Chart container of the holder whose load finished most recently; each result callback sets
     * it just before inflating the chart layout into it.
     */
    var mLayChart: LinearLayout? = null
    /**
     * Copied from the adapter in convert; while it is null every loader yields null, so the card
     * shows only its title and time.
     */
    var mIHomeHistoryDataCallback: IHomeHistoryDataCallback? = null
    /**
     * Line chart from the latest weight-type result, shared by types 105 to 108 and replaced by
     * each new one.
     */
    var mWeightChart: HomeLineChartView? = null
    /**
     * Like mWeightChart, each of these points at the chart view inflated by the latest result of
     * its own type and is overwritten by the next.
     */
    private var mHrChart: CustomStyleChartBar<*>? = null
    private var mStepChart: HomeLineChartView? = null
    private var mCaloryChart: BarChartBar<BarChartPoint>? = null
    private var mHRVChart: HomeLineChartView? = null
    private var mSleepChart: HomeBarChartView? = null
    private var mBloodOxyChart: HomeBarChartView? = null
    private var mPressureChart: HomeCircleChartView? = null
    /**
     * The multi-type adapter sends items of type 1001 to this provider; the card's own type field
     * is a separate code that picks the chart.
     */
    override val itemViewType: Int get() {
        return 1001
    }

    /**
     * The layout must hold every view id used below; only lay_item, which weight cards read
     * through getViewOrNull, may be missing.
     */
    override val layoutId: Int get() {
        return R.layout.item_home_history_data
    }

    /**
     * Runs on every bind, including rebinding a recycled holder; it only resets views and starts a
     * load, and the chart appears later when that load's result callback runs.
     */
    override fun convert(baseViewHolder: BaseViewHolder, homeCardBean: DateCardBean) {
        // The cast throws if any other adapter hosts this provider; reading the callback on every
        // bind picks up a callback set on the adapter after creation.
        mIHomeHistoryDataCallback = (getAdapter() as HomeHealthDataHistoryAdapter).mIHomeDataCallback
        // Keyed tag under the lay_chart id, separate from the plain tag set in the refresh
        // methods; the result callbacks compare it with ===, so two equal but distinct beans count
        // as different cards.
        baseViewHolder.itemView.setTag(R.id.lay_chart, homeCardBean)
        baseViewHolder.setText(R.id.tv_title, homeCardBean.title)
        // The timestamp is multiplied by 1000 to get milliseconds for the date helper, e.g. 86400
        // becomes 86400000; the Long literal keeps the product in Long range.
        baseViewHolder.setText(R.id.tv_time, getDate(homeCardBean.timestamp * 1000L))
        // A recycled holder still shows its last card's chart, value and icon; they are cleared
        // here, so a card whose data load returns null shows only its title and time.
        baseViewHolder.getView<LinearLayout>(R.id.lay_chart).removeAllViews()
        baseViewHolder.setText(R.id.tv_hour, "")
        baseViewHolder.setText(R.id.tv_unit, "")
        baseViewHolder.setText(R.id.tv_des, "")
        baseViewHolder.setVisible(R.id.tv_min, false)
        baseViewHolder.setVisible(R.id.tv_unit2, false)
        baseViewHolder.setImageDrawable(R.id.iv_icon, null)
        // Each type code picks one refresh routine; a type not listed here shows only its title
        // and time.
        when (homeCardBean.type) {
            100 -> {
                refreshStep(baseViewHolder, homeCardBean)
            }
            4 -> {
                refreshSleep(baseViewHolder, homeCardBean)
            }
            102 -> {
                refreshHr(baseViewHolder, homeCardBean)
            }
            104 -> {
                refreshPressure(baseViewHolder, homeCardBean)
            }
            103 -> {
                refreshBloodOxy(baseViewHolder, homeCardBean)
            }
            111 -> {
                refreshHrVariation(baseViewHolder, homeCardBean)
            }
            // Types 105 to 108 share refreshWeight and differ here only in line color and icon;
            // refreshWeight picks the loader again from the card type.
            105 -> {
                refreshWeight(baseViewHolder, homeCardBean, R.color.color_38cf6e, R.mipmap.ic_home_weight)
            }
            106 -> {
                refreshWeight(baseViewHolder, homeCardBean, R.color.color_38cf6e, R.mipmap.ic_home_weight_fatrate)
            }
            107 -> {
                refreshWeight(baseViewHolder, homeCardBean, R.color.color_febd01, R.mipmap.ic_home_weight_protein)
            }
            108 -> {
                refreshWeight(baseViewHolder, homeCardBean, R.color.color_47B5FF, R.mipmap.ic_home_weight_bodywater)
            }
            101 -> {
                refreshCalory(baseViewHolder, homeCardBean)
            }
        }
    }

    //步数
    private fun refreshStep(helper: BaseViewHolder, dateCard: DateCardBean) {
        // The card key is passed to the loading lambda as it; in the second lambda, it is the
        // loader's result, which is null whenever the callback is unset.
        TaskUtils.startAsyncTask(dateCard.key, {
            mIHomeHistoryDataCallback?.getStep(it)
        }, {
            // Both checks must pass. Null data leaves the cleared card as it is, and a different
            // keyed tag means the holder was bound to another card during the load, so this result
            // is dropped.
            if (it != null && helper.itemView.getTag(R.id.lay_chart) === dateCard) {
                mLayChart = helper.getView(R.id.lay_chart)
                // Inflating with attachToRoot false and adding the view after removeAllViews keeps
                // at most one chart in the container.
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_history_step_layout, mLayChart, false)
                mStepChart = inflate.findViewById<HomeLineChartView>(R.id.step_chart)
                mLayChart?.removeAllViews()
                mLayChart?.addView(inflate)
                // This plain tag records the type of the chart now shown; it leaves the keyed tag
                // alone, so later identity checks still work.
                helper.itemView.setTag(100)
                helper.setText(R.id.tv_hour, it.value)
                helper.setText(R.id.tv_unit, it.unit)
                helper.setVisible(R.id.tv_min, false)
                helper.setVisible(R.id.tv_unit2, false)
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_step)
                // The description is the target text followed by the localized target label.
                helper.setText(R.id.tv_des, it.targetDesc + context.getString(R.string.str_target))
                mStepChart?.setDatas(it.chartList, it.yMin, it.yMax)
            }
        })


    }

    //卡路里
    private fun refreshCalory(helper: BaseViewHolder, dateCard: DateCardBean) {
        // Same load, check and inflate steps as refreshStep, with the calorie loader and bar
        // chart.
        TaskUtils.startAsyncTask(dateCard.key, { mIHomeHistoryDataCallback?.getCalorie(it) }, {
            if (it != null && helper.itemView.getTag(R.id.lay_chart) === dateCard) {
                mLayChart = helper.getView(R.id.lay_chart)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_history_calory_layout, mLayChart, false)
                mCaloryChart = inflate.findViewById<BarChartBar<BarChartPoint>>(R.id.calorie_chart)
                mLayChart?.removeAllViews()
                mLayChart?.addView(inflate)
                helper.itemView.setTag(101)
                helper.setText(R.id.tv_hour, it.value)
                helper.setText(R.id.tv_unit, it.unit)
                helper.setVisible(R.id.tv_min, false)
                helper.setVisible(R.id.tv_unit2, false)
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_cal)
                helper.setText(R.id.tv_des, it.targetDesc + context.getString(R.string.str_target))
                // refreshChart(true) comes after all four bounds and the list are set, so drawing
                // uses this result's range and bars.
                mCaloryChart?.setXMaxValue(it.xMax)
                mCaloryChart?.setXMinValue(it.xMin)
                mCaloryChart?.setYMinValue(it.yMin)
                mCaloryChart?.setYMaxValue(it.yMax)
                mCaloryChart?.setList(it.chartList)
                mCaloryChart?.refreshChart(true)
            }
        })
    }

    /**
     * 心率柱状图
     */
    private fun refreshHr(helper: BaseViewHolder, dateCard: DateCardBean) {
        // Same load and stale-result check as the other types, with the heart rate loader.
        TaskUtils.startAsyncTask(dateCard.key, { mIHomeHistoryDataCallback?.getHeartrate(it) }, {
            if (it != null && helper.itemView.getTag(R.id.lay_chart) === dateCard) {
                mLayChart = helper.getView(R.id.lay_chart)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_history_hr_layout, mLayChart, false)
                mHrChart = inflate.findViewById<CustomStyleChartBar<*>>(R.id.hr_chart)
                mLayChart?.removeAllViews()
                mLayChart?.addView(inflate)
                helper.itemView.setTag(102)

                // Removes any render already attached, so only the render added below draws this
                // result.
                mHrChart!!.clearRender()
                // The render is built on this chart with the qb_px_2 dimension as float pixels;
                // its chartBar and mDataList are filled before addRender.
                val heartRatePressureRender: ChartRender<RateMulColorBarData, RateMulColorBarChartInfo> = RateMulColorBarRender(mHrChart!!, context.resources.getDimensionPixelSize(R.dimen.qb_px_2).toFloat())
                mHrChart!!.setXMaxValue(it.xMax)
                mHrChart!!.setXMinValue(it.xMin)
                mHrChart!!.setYMinValue(it.yMin)
                mHrChart!!.setYMaxValue(it.yMax)
                heartRatePressureRender.chartBar = mHrChart!!
                heartRatePressureRender.mDataList = it.chartList
                mHrChart!!.addRender(heartRatePressureRender)
                mHrChart!!.refreshChart(true)
                // The value is converted with toString before display, unlike the step and weight
                // values, which are passed to setText directly.
                helper.setText(R.id.tv_hour, it.value.toString())
                helper.setText(R.id.tv_unit, R.string.str_hr_unit)
                helper.setVisible(R.id.tv_min, false)
                helper.setVisible(R.id.tv_unit2, false)
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_hr)
                // Both bounds are truncated, e.g. yMin 58.7 and yMax 112.3 give 58-112 followed by
                // the heart rate unit.
                helper.setText(R.id.tv_des, it.yMin.toInt().toString() + "-" + it.yMax.toInt() + getString(R.string.str_hr_unit))

            }
        })

    }

    /**
     * 心率变异性
     */
    @SuppressLint("SetTextI18n")
    private fun refreshHrVariation(helper: BaseViewHolder, dateCard: DateCardBean) {
        // Same pattern as refreshStep, using the heart rate variation loader and a line chart.
        TaskUtils.startAsyncTask(dateCard.key, {
            mIHomeHistoryDataCallback?.getHrVariation(it)
        }, {
            if (it != null && helper.itemView.getTag(R.id.lay_chart) === dateCard) {
                mLayChart = helper.getView(R.id.lay_chart)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_history_hr_variation_layout, mLayChart, false)
                mHRVChart = inflate.findViewById<HomeLineChartView>(R.id.hr_var_chart)
                mLayChart?.removeAllViews()
                mLayChart?.addView(inflate)
                helper.itemView.setTag(111)
                helper.setText(R.id.tv_hour, it.value)
                helper.setText(R.id.tv_unit, it.unit)
                helper.setVisible(R.id.tv_min, false)
                helper.setVisible(R.id.tv_unit2, false)
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_hr)
                // The text range uses yMin, while the chart below is always drawn from 0 up to
                // yMax whatever yMin is.
                helper.setText(R.id.tv_des, it.yMin.toInt().toString() + "-" + it.yMax.toInt() + it.unit)
                mHRVChart?.setDatas(it.chartList, 0f, it.yMax)

            }
        })
    }

    /**
     * 睡眠图
     */
    private fun refreshSleep(helper: BaseViewHolder, dateCard: DateCardBean) {
        // Same load and stale-result check as the other types, with the sleep loader.
        TaskUtils.startAsyncTask(dateCard.key, {
            mIHomeHistoryDataCallback?.getSleep(it)
        }, {
            if (it != null && helper.itemView.getTag(R.id.lay_chart) === dateCard) {
                mLayChart = helper.getView(R.id.lay_chart)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_history_sleep_layout, mLayChart, false)
                mSleepChart = inflate.findViewById<HomeBarChartView>(R.id.sleep_chart)
                mLayChart?.removeAllViews()
                mLayChart?.addView(inflate)
                helper.itemView.setTag(4)
                // Hours always show; minutes and their unit show only when minute is above zero,
                // e.g. 7 h 0 min shows 7 with the hour unit alone, while 7 h 25 min adds 25 with
                // the minute unit.
                helper.setText(R.id.tv_hour, it.hour.toString())
                helper.setText(R.id.tv_unit, context.getString(R.string.str_hour_unit))
                if (it.minute > 0) {
                    helper.setVisible(R.id.tv_min, true)
                    helper.setVisible(R.id.tv_unit2, true)
                    helper.setText(R.id.tv_min, it.minute.toString())
                    helper.setText(R.id.tv_unit2, context.getString(R.string.str_min_unit))
                } else {
                    helper.setVisible(R.id.tv_min, false)
                    helper.setVisible(R.id.tv_unit2, false)
                }
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_sleep)
                // Negative scores get the no-score text; zero and above are formatted into the
                // score string.
                if (it.score < 0) {
                    helper.setText(R.id.tv_des, context.getString(R.string.chart_sleep_score_no))
                } else {
                    helper.setText(R.id.tv_des, String.format(context.getString(R.string.home_chart_sleep_score), it.score))
                }
                // The chart gets data only for a positive score, so a score of 0 shows its text
                // over an empty chart.
                if (it.score > 0) {
                    mSleepChart?.setSleepData(it.score)
                }
            }
        })
    }

    /**
     *
     * 血氧状图
     */
    private fun refreshBloodOxy(helper: BaseViewHolder, dateCard: DateCardBean) {
        // Same load and stale-result check as the other types, with the blood oxygen loader.
        TaskUtils.startAsyncTask(dateCard.key, {
            mIHomeHistoryDataCallback?.getBloodoxy(it)
        }, {
            if (it != null && helper.itemView.getTag(R.id.lay_chart) === dateCard) {
                mLayChart = helper.getView(R.id.lay_chart)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_history_bloodoxy_layout, mLayChart, false)
                mBloodOxyChart = inflate.findViewById<HomeBarChartView>(R.id.bloodoxy_chart)
                mLayChart?.removeAllViews()
                mLayChart?.addView(inflate)
                helper.itemView.setTag(103)
                // The enum picked from the value supplies both the chart color and the description
                // resource, so chart and text follow the same band.
                val bloodOxyEnum = BloodOxyEnum.getBloodOxyEnumByValue(it.value)
                mBloodOxyChart?.setBloodOxyData(it.value, bloodOxyEnum.Color)
                helper.setText(R.id.tv_hour, it.value.toString())
                helper.setText(R.id.tv_unit, "%")
                helper.setVisible(R.id.tv_min, false)
                helper.setVisible(R.id.tv_unit2, false)
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_bo)
                helper.setText(R.id.tv_des, bloodOxyEnum.DesResId)
            }
        })
    }

    /**
     * 压力图
     */
    private fun refreshPressure(helper: BaseViewHolder, dateCard: DateCardBean) {
        // Same pattern as refreshBloodOxy, with the pressure loader and a circle chart.
        TaskUtils.startAsyncTask(dateCard.key, {
            mIHomeHistoryDataCallback?.getPressure(it)
        }, {
            if (it != null && helper.itemView.getTag(R.id.lay_chart) === dateCard) {
                mLayChart = helper.getView(R.id.lay_chart)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_history_pressure_layout, mLayChart, false)
                mPressureChart = inflate.findViewById<HomeCircleChartView>(R.id.pressure_chart)
                mLayChart?.removeAllViews()
                mLayChart?.addView(inflate)
                helper.itemView.setTag(104)
                // As with blood oxygen, one enum lookup gives both the ring color and the
                // description text.
                val pressureEnum = PressureEnum.getPressureEnumByValue(it.value)
                mPressureChart?.setData(it.value, pressureEnum.Color)
                helper.setText(R.id.tv_hour, it.value.toString())
                // Pressure has no unit, so the unit text is set to empty.
                helper.setText(R.id.tv_unit, "")
                helper.setVisible(R.id.tv_min, false)
                helper.setVisible(R.id.tv_unit2, false)
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_press)
                helper.setText(R.id.tv_des, pressureEnum.DesResId)
            }
        })
    }

    //图例数据处理：1）做空判断数据存储在item上；2）有数据的情况下展示图例；
    private fun refreshWeight(baseViewHolder: BaseViewHolder, homeCardBean: DateCardBean, chartColor: Int, imageRes: Int) {
        // Looked up before the load starts; getViewOrNull yields null when the layout lacks
        // lay_item, and the null-data branch then does nothing.
        val layItem = baseViewHolder.getViewOrNull<LinearLayout>(R.id.lay_item)
        TaskUtils.startAsyncTask(homeCardBean.key, {
            // The loader follows the card type: 106, 107 and 108 have their own getters, and every
            // other type, which here means 105, loads weight.
            when (homeCardBean.type) {
                107 -> {//蛋白质
                    mIHomeHistoryDataCallback?.getWeightProtein(it)
                }
                108 -> {//水分
                    mIHomeHistoryDataCallback?.getWeightBodyWater(it)
                }
                106 -> {//脂肪率
                    mIHomeHistoryDataCallback?.getWeightFatRate(it)
                }
                else -> {//体重
                    mIHomeHistoryDataCallback?.getWeight(it)
                }
            }
        }, {
            // Unlike the other types, the stale check comes before the null check, so a null
            // result for a card no longer bound leaves the new card's item untouched.
            if (baseViewHolder.itemView.getTag(R.id.lay_chart) !== homeCardBean) return@startAsyncTask
            if (it == null) {
                // With no data the whole item content is removed.
                layItem?.removeAllViews()
            } else {
                mLayChart = baseViewHolder.getView(R.id.lay_chart)
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_home_history_weight_layout, mLayChart, false)
                mWeightChart = inflate.findViewById<HomeLineChartView>(R.id.weight_chart)
                mLayChart?.removeAllViews()
                mLayChart?.addView(inflate)
                // The plain tag gets the card's actual type, 105 to 108, instead of a fixed code.
                baseViewHolder.itemView.setTag(homeCardBean.type)
                // chartColor is a color resource id, turned into a color int here; the color is
                // applied before setDatas.
                mWeightChart?.setDataColor(context.resources.getColor(chartColor))
                mWeightChart?.setDatas(it.chartList, it.yMin, it.yMax)
                baseViewHolder.setText(R.id.tv_hour, it.value)
                baseViewHolder.setText(R.id.tv_unit, it.unit)
                baseViewHolder.setVisible(R.id.tv_min, false)
                baseViewHolder.setVisible(R.id.tv_unit2, false)
                baseViewHolder.setImageResource(R.id.iv_icon, imageRes)
                // Weight results carry their own description text, unlike step and calorie, which
                // build it from targetDesc.
                baseViewHolder.setText(R.id.tv_des, it.des)
            }
        })
    }


    /**
     * Expects milliseconds; convert passes the card's timestamp times 1000.
     */
    private fun getDate(timeStamp: Long): String {

        return getDateShowByTimeStamp(timeStamp)
    }

}

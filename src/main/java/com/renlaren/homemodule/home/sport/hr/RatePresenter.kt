/*
 * Turns a sport record's per-sample heart rates into chart points, summary values and zone
 * percentages for an IRateView. initHrLevel first sets five zone lower bounds from a maximum heart
 * rate and then calls onHrLevelFinish on the view. calculateHeartrate reads those bounds from
 * fields it shares with calculateHrZone, counts the samples in each zone and pushes the results to
 * the view. If it runs before the bounds are set, every bound is 0 and every positive sample lands
 * in the limit zone. The label helpers split an axis range into thirds to build its labels.
 */
package com.renlaren.homemodule.home.sport.hr

import json.JsonUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.bean.SportDataItem
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.heartrate.HeartrateDetailPresenter
import com.renlaren.homemodule.home.heartrate.HeartrateEnum
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.reslib.R
import com.renlaren.viewlib.bean.BaseCharBean
import java.util.Calendar
import kotlin.math.max

class RatePresenter(rateView: IRateView) : BasePresenter<IRateView>(rateView) {
    private val TAG = RatePresenter::class.simpleName


    /**
     * Zone lower bounds in bpm, written by initHrLevel and 0 until then.
     */
    var warmupZone = 0
    var burnFatZone = 0
    var aerobicZone = 0
    var anaerobicZone = 0
    var limitZone = 0

    var totalWarmupCount: Int = 0
    var totalBurnFatCount: Int = 0
    var totalAerobicCount: Int = 0
    var totalAnaerobicCount: Int = 0
    var totalLimitCount: Int = 0

    override fun release() {

    }

    /**
     * 统计心率区间
     */
    private fun calculateHrZone(hr: Int) {
        // Thresholds are tested from highest to lowest, so each sample counts once, in the highest
        // zone it reaches; a sample below warmupZone counts in no zone. With bounds
        // 95/115/134/153/172, a reading of 140 counts as aerobic.
        when {
            hr >= limitZone -> totalLimitCount++
            hr >= anaerobicZone -> totalAnaerobicCount++
            hr >= aerobicZone -> totalAerobicCount++
            hr >= burnFatZone -> totalBurnFatCount++
            hr >= warmupZone -> totalWarmupCount++
        }
    }


    /**
     * 数据处理：
     * 心率百分比数据排序：按百分比从高到低，百分比相同时按区间下限从高到低
     * @return ArrayList<HeartratePercentBean>
     */

    private fun getHeartratePercentBean(total: Int): ArrayList<HeartrateDetailPresenter.HeartratePercentBean> {

        // Percentages are truncated, so their sum can fall below 100; for example, 2 of 7 samples
        // gives 28.57, stored as 28.
        val warmupPercent = if (total == 0) 0 else ((totalWarmupCount / (total * 1F) * 100).toInt())
        val burnFatPercent = if (total == 0) 0 else ((totalBurnFatCount / (total * 1F) * 100).toInt())
        val aerobicPercent = if (total == 0) 0 else ((totalAerobicCount / (total * 1F) * 100).toInt())
        val anaerobicPercent = if (total == 0) 0 else ((totalAnaerobicCount / (total * 1F) * 100).toInt())


        val totalPercent = if (total == 0) 0 else ((totalLimitCount / (total * 1F) * 100).toInt())


        val beans = ArrayList<HeartrateDetailPresenter.HeartratePercentBean>()

        beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.LIMIT, totalPercent))
        beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.ANAEROBIC, anaerobicPercent))
        beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.AEROBIC, aerobicPercent))
        beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.FAT, burnFatPercent))
        beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.WARM_UP, warmupPercent))

        // Largest share first; equal shares are ordered by the zone type's Min value, larger
        // first.
        beans.sortWith(compareByDescending<HeartrateDetailPresenter.HeartratePercentBean> { it.percent }.thenByDescending { it.type.Min })

        return beans

    }


    /**
     * x轴 显示 4 个标签
     * x 轴标签集合，由总秒数换算成分钟
     */
    private fun getXLableList(totalSecond: Long): List<String> {
        val xlables = java.util.ArrayList<String>()


        xlables.add("0 (${getString(R.string.str_min_all)})")
        // With totalSecond 1000, interval is 333, so the labels after the first are 5, 11 and 16
        // minutes.
        val interval = totalSecond / 3
        for (i in 1..3) {
            val xLable = i * interval / 60

            if (i == 3) {
                //最后一个标签为总分钟数
                xlables.add("${totalSecond / 60}")
            } else {
                xlables.add("$xLable")
            }
        }

        return xlables
    }

    /**
     * x 轴标签集合，按分钟数划分
     */
    private fun getXLableList(mins: Int): List<String> {
        val xlables = java.util.ArrayList<String>()

        xlables.add("0 (${getString(R.string.str_min_all)})")
        // Under one minute there are two labels, one or two minutes gives three, and three or more
        // gives four. With mins 10, interval 3 gives 3, 6 and 10.
        if (mins < 1) {
            xlables.add("1")
        } else if (mins >= 3) {
            val interval = mins / 3
            for (i in 1..3) {
                if (i == 3) {
                    xlables.add("$mins")
                } else {
                    xlables.add("${i * interval}")
                }
            }
        } else {
            xlables.add("1")
            xlables.add("2")
        }

        return xlables
    }

    /**
     * y 轴 显示 从最小值到最大值的 4 个标签
     */
    private fun getYLableList(minRate: Int, maxRate: Int): List<String> {
        val ylabels = java.util.ArrayList<String>()
        // Integer step, so the gaps can be uneven; 60 to 170 gives a step of 36 and the labels 60,
        // 96, 132 and 170.
        var incremental = (maxRate - minRate) / 3
        for (i in 0..3) {
            if (i == 3) {
                ylabels.add(maxRate.toString())
            } else {
                ylabels.add((minRate + i * incremental).toString())
            }
        }

        return ylabels
    }

    /**
     * 解析hr 数据
     */

    fun calculateHeartrate(mSportData: SportData) {

        // A null parse result takes the final else branch, which only hides the heart-rate
        // section.
        val items: List<SportDataItem>? = JsonUtils.fromJson(Array<SportDataItem>::class.java, mSportData.data_items)


        if (items != null) {
            var totalCount = 0 //实际心率总数
            var maxHr = 0 // 最大心率
            var totalHr = 0 //总心率
            var minHr = -1 //最小心率
            // Local count of samples at or above warmupZone, used as the denominator for the zone
            // percentages; it hides the field of the same name.
            var totalAerobicCount: Int = 0 //有氧心率个数


            items.forEach {
                if (it.hr > 0) {
                    calculateHrZone(it.hr)
                    totalCount++

                    maxHr = max(it.hr, maxHr)
                    totalHr += it.hr

                    // The -1 sentinel lets the first positive sample set the minimum.
                    if ((minHr == -1) || (it.hr <= minHr)) {
                        minHr = it.hr
                    }
                }

                //有氧心率  心率 >= 热身心率
                if (it.hr >= warmupZone) {
                    totalAerobicCount++
                }

            }

            // A positive recorded maximum overrides the maximum found in the samples.
            if (mSportData.max_hr > 0) {
                maxHr = mSportData.max_hr
            }

            // Integer division: 1250 over 9 samples gives 138.
            val avgHr: Int = if (totalCount == 0) 0 else totalHr / totalCount
            if (minHr == -1) {
                minHr = 0
            }
            val list = ArrayList<BaseCharBean>()
            // Each item becomes a point at x = its index, including readings of 0.
            for (i in 0 until items.size) {
                list.add(BaseCharBean(0, i.toFloat(), items[i].hr.toFloat()))
            }

            // The x axis runs to the last index; an empty list gives 0.
            val xData = if (items.size > 0) items.size - 1 else 0


            // minHr stays 0 only when no sample is positive, so in effect this branch runs when
            // there are no positive readings.
            if ((minHr == 0) || (maxHr == 0)) {
                LogUtils.log(LogUtils.level, TAG, "maxHr is zero,or minHr is zero, hide hrLayout")
                baseView.refreshHeartRate(false)//隐藏心率
                //图表坐标轴需展示
                baseView.refreshHeartRateChart(0, 0, 0, 0, xData, 0, 0, getXLableList(mSportData.total_duration), ArrayList(), list)
                // Zero shares are passed in ascending zone order without the sorting done in
                // getHeartratePercentBean.
                val beans = ArrayList<HeartrateDetailPresenter.HeartratePercentBean>()

                beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.WARM_UP, 0))
                beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.FAT, 0))
                beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.AEROBIC, 0))
                beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.ANAEROBIC, 0))
                beans.add(HeartrateDetailPresenter.HeartratePercentBean(HeartrateEnum.LIMIT, 0))

                //传递百分比心率其他数据
                baseView.refreshHeartRateZone(beans)
            } else {
                baseView.refreshHeartRate(true)//显示心率
                // The y axis spans the observed minimum to maximum, and the last sample index is
                // passed as the minute count for the x labels.
                baseView.refreshHeartRateChart(avgHr, maxHr, minHr, 0, xData, minHr, maxHr, getXLableList(xData), getYLableList(minHr, maxHr), list)
                baseView.refreshHeartRateZone(getHeartratePercentBean(totalAerobicCount))
            }


        } else {
            LogUtils.log(LogUtils.level, TAG, "hrlist is null, hide hrLayout")
            //隐藏心率
            baseView.refreshHeartRate(false)
        }


    }


    /**
     * 初始化心率区间
     */

    fun initHrLevel(mSportData: SportData) {

        // Zone bounds are computed inside the task, and the trailing lambda notifies the view when
        // it finishes.
        startAsyncTask("", { _ ->


            //最大心率：未设置时按 220 - 年龄 计算
            var maxhr = if (mSportData.maxLimitHr == 0) 220 - DateUtils.caleYear(Calendar.getInstance().apply {
                timeInMillis = UserService.getInstance().user.birthday.toLong()
            }.time) else mSportData.maxLimitHr

            // With a maximum of 190, the bounds are 95, 115, 134, 153 and 172, each truncated.
            warmupZone = (maxhr * 0.5).toInt()
            burnFatZone = (maxhr * 0.61).toInt()
            aerobicZone = (maxhr * 0.71).toInt()
            anaerobicZone = (maxhr * 0.81).toInt()
            limitZone = (maxhr * 0.91).toInt()



            LogUtils.log(LogUtils.level, TAG, "心率区间值：${warmupZone}-${burnFatZone}-${aerobicZone}-${anaerobicZone}-${limitZone}")
            1
        }) {
            // The view is expected to call calculateHeartrate after this, so that the samples are
            // sorted against the new bounds.
            baseView.onHrLevelFinish()

        }


    }

}

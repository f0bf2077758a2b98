/*
 * Contract for the activity detail screen: loading states, three progress rings and per-metric
 * cards. Each card receives a ready-formatted value or "--", plus a "/goal unit" target string.
 * The chart callbacks onDateChanged, setXMinValue and setXMaxValue default to empty bodies.
 */
package com.renlaren.homemodule.home.active

import app.view.content.ChartDataView

/**
 * 活动详情：步数，卡路里，距离.
 */
interface IActiveDetailView : ChartDataView<List<*>, List<*>, List<*>, List<*>> {

    fun showLoadingView()

    override fun clearCache()

    fun showLoadSuccessView()

    fun showLoadFailedView()

    /**
     * Each fraction arrives already capped at 1; all three are 0 when the day has no record.
     */
    fun setProgress(stepProgress: Float, calProgress: Float, disProgress: Float)

    /** 设置步数卡片数据. */
    fun setStepCard(step: String, target: String)

    /** 设置卡路里数据. */
    fun setCalCard(cal: String, target: String)

    /** 设置距离数据. */
    fun setDistanceCard(dis: String, target: String)

    /** 设置锻炼数据. */
    fun setWorkoutDurCard(isShow: Boolean, duration: String, target: String)

    /** 设置站立时长. */
    fun setStandCard(isShow: Boolean, duration: String, target: String)

    /** 设置爬楼数据. */
    fun setfloorsClimbed(floors: String, isSupport: Boolean)

    override fun onDateChanged(startDate: String?, endDate: String?) {

    }

    override fun setXMinValue(value: Int) {

    }

    override fun setXMaxValue(value: Int) {

    }
}

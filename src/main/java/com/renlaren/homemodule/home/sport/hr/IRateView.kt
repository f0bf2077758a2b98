package com.renlaren.homemodule.home.sport.hr

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.homemodule.home.heartrate.HeartrateDetailPresenter
import com.renlaren.viewlib.bean.BaseCharBean

/**
 * View contract driven by RatePresenter. When there is no valid reading, refreshHeartRate(false)
 * is called, but the chart still gets its x axis, empty y labels and zero stats.
 */
interface IRateView : BaseView {
    /**
     * 心率等级设置完成
     */
    fun onHrLevelFinish()
        
    /**
     * 刷新心率区间
     * @param heartratePercentBean 心率分区百分比
     */
    fun refreshHeartRateZone(heartratePercentBean: ArrayList<HeartrateDetailPresenter.HeartratePercentBean>)
    
    
    /**
     * 刷新心率图表
     * @param avgHr 平均心率
     * @param maxHr 最大心率
     * @param minHr 最小心率
     * @param xMinValue  x轴的最小值
     * @param xMaxValue  x轴的最大值
     * @param yMinValue  y轴的最小值
     * @param yMaxValue  y轴的最大值
     * @param xLabels x 轴的时间数据
     * @param yLabels y轴的心率数据
     * @param baseCharBeans 数据集合
     */
    fun refreshHeartRateChart(avgHr: Int, maxHr: Int, minHr: Int, xMinValue: Int, xMaxValue: Int, yMinValue: Int, yMaxValue: Int, xLabels: List<String>, yLabels: List<String>, baseCharBeans: List<BaseCharBean>?)
    
    
    /**
     * 刷新心率
     * @param isShow 是否显示心率图表
     */
    fun refreshHeartRate(isShow: Boolean)


}

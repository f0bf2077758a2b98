/*
 * View contract through which ElevationPresenter hands the fragment axis ranges, labels and chart
 * beans in one call.
 */
package com.renlaren.homemodule.home.sport.elevation

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.viewlib.bean.BaseCharBean

interface IElevationView : BaseView {
    //刷新高度数据图表
    fun refreshElevationChart(avgHr: Int, maxHr: Int, minHr: Int, xMinValue: Int, xMaxValue: Int, yMinValue: Int, yMaxValue: Int, xLabels: MutableList<String>, yLabels: List<String>, baseCharBeans: List<BaseCharBean>?)
}

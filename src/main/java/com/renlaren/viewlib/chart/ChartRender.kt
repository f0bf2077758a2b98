/*
 * Abstract base for chart renderers, holding a data list and a list of per-element display info.
 * Subclasses build the display info from a content rectangle, draw it on a canvas, map a touch X
 * position to a chart index, and map a chart index to its rect or its data index. Both grid-line
 * hooks default to true.
 */
package com.renlaren.viewlib.chart

import android.graphics.Canvas
import android.graphics.RectF

import com.renlaren.viewlib.bean.BaseChartData
import com.renlaren.viewlib.bean.BaseChartInfo

abstract class ChartRender<DATA : BaseChartData, CHART : BaseChartInfo>(var chartBar: CustomStyleChartBar<*>) {

    /** 图表数据 */
    var mDataList: MutableList<DATA> = mutableListOf()

    /** 图表展示信息 */
    val mChartInfoList: MutableList<CHART> = mutableListOf()

    /**
     * 根据展示区域信息计算每个元素Rect
     */
    abstract fun calculateChartInfo(content: RectF)

    /**
     * 绘制图表内容
     */
    abstract fun drawChart(canvas: Canvas, content: RectF)

    /**
     * 是否可以滑动
     */
    abstract fun canTouch(): Boolean

    /**
     * 获取与用户偏移位置最近的图表索引值
     * @param touchX 用户触屏位置，以X轴为准
     */
    abstract fun getNearestChartIndex(touchX: Float): Int

    /**
     * 根据Chart Index获取对应Rect，如果超出数据范围返回null
     * @param index chart对应的索引
     */
    abstract fun getRect(index: Int): RectF?

    /**
     * 根据chart index返回data index
     */
    abstract fun getDataIndex(chartIndex: Int): Int

    /** 是否绘制第一条X轴辅助线 */
    open fun drawXFirstGridLine(): Boolean {
        return true
    }

    /** 是否绘制最后一条X轴辅助线 */
    open fun drawXLastGrindLine(): Boolean {
        return true
    }


    /**
     * 清空数据
     */
    open fun clearData() {
        mDataList.clear()
        // Clears the display info together with the data so no element info outlives the data it
        // was built from.
        mChartInfoList.clear()
    }
}

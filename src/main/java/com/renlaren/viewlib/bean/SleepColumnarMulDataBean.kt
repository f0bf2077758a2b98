/*
 * Holds one stacked sleep bar: its per-stage values, corner radii and the segment items drawn
 * within it.
 */
package com.renlaren.viewlib.bean

/**
 * The base class always gets 0f for both value arguments.
 */
data class SleepColumnarMulDataBean(
    var idx: Int,
    var xLocation: Float,
    var topRadius: Float = 0f,
    var bottomRadius: Float = 0f,
    var deepValue: Float = 0f,
    var lightValue: Float = 0f,
    var remValue: Float = 0f,
    var wakeupValue: Float = 0f,
    var sleepPartValue: Float = 0f, // 睡眠间隔部分
    var dataList: MutableList<SleepColumnarMulItemDataBean>
) : BaseChartData(idx, xLocation, 0f, 0f, true)

package com.renlaren.viewlib.bean

import android.graphics.Color

/**
 * @description 单个矩形的属性
 *              xLocation X轴方向上的位置
 *              max Bar item Y轴方向上的最大值
 *              min Bar item Y轴方向上的最小值
 *              effect 是否有脉冲动效
 *              alpha 透明度 0.0f 表示透明，1.0f表示非透明
 *              length 表示在屏幕显示上的长度
 *              startTimInMills 表示startx对应的时间
 *              endTimeInMills 表示endy对应的时间
 */
data class SleepColumnarDataBean(
    var idx: Int,
    var xLocation: Float,
    var max: Float = 0f,
    var min: Float = 0f,
    var color: Int = Color.RED,
    var alpha: Float = 1f,
    var length: Int = 0,
    var startTimInMills: Long = 0,
    var endTimeInMills: Long = 0,
    var type: Int,
    var effect: Boolean = true
) : BaseChartData(idx, xLocation, max, max, effect)

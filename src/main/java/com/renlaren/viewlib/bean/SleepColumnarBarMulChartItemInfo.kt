package com.renlaren.viewlib.bean

import android.graphics.Color
import android.graphics.RectF

/**
 * @description 错开的柱状图的每一项部分的特征值，region表示的是该部分对应的矩形，color表示每一项每一部分的颜色
 */
data class SleepColumnarBarMulChartItemInfo(
    var region: RectF,
    var color: Int = Color.LTGRAY,
    var alpha: Float = 1.0f
)

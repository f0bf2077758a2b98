/*
 * Drawing info for one value of a bar: the bar's data index, the value's rectangle, colors, alpha
 * and corner radii.
 */
package com.renlaren.viewlib.bean

import android.graphics.Color
import android.graphics.RectF

data class RateMulColorBarChartInfo(
        var dataIndex: Int, // 每一个柱状图的数据下标
        var position: RectF, // 每一个 position 对应柱状图中的每一个值
        var color: Int = Color.LTGRAY,
        var selColor: Int = Color.LTGRAY,
        var alpha: Float = 1f,
        var topRadius: Float = 0f,
        var bottomRadius: Float = 1f
) : BaseChartInfo()

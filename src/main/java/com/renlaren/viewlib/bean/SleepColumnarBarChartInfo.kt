/*
 * Holds one sleep bar's pixel region, color, alpha and type, along with the index of its data.
 */
package com.renlaren.viewlib.bean

import android.graphics.Color
import android.graphics.RectF

data class SleepColumnarBarChartInfo(
    var dataIndex: Int,
    var region: RectF,
    var color: Int = Color.LTGRAY,
    var alpha: Float = 1f,
    var type: Int
) : BaseChartInfo()

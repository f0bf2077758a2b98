/*
 * Holds one segment of a stacked bar; the base class receives index 0, x 0f, max and acValue.
 */
package com.renlaren.viewlib.bean

import android.graphics.Color

data class SleepColumnarMulItemDataBean(
    var max: Float =0f,
    var min: Float =0f,
    var color: Int = Color.RED,
    var alpha: Float = 1f,
    var acValue: Float = 0f,
    var effect: Boolean = true
) : BaseChartData(0, 0f, max, acValue, effect)

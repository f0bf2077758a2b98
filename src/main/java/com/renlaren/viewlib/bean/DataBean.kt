/*
 * Holds one value range, from min to max, with its colors, alpha and top and bottom corner radii.
 */
package com.renlaren.viewlib.bean

import android.graphics.Color

data class DataBean(
        var max: Float = 0f, //最大值
        var min: Float = 0f, //最小值
        var color: Int = Color.RED,
        var selColor: Int = Color.RED,
        var alpha: Float = 1f,
        var topRadius: Float = 0f,
        var bottomRadius: Float = 1f
)

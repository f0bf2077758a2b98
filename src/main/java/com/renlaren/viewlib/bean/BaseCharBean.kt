package com.renlaren.viewlib.bean

/**
 * One point of a chart: x and y in chart units, its index in the data, the value it stands for
 * (shown on click) and whether it counts (hasEffect). Java subclasses such as BarChartPoint build
 * it as (x, y, index, actualValue) or with no arguments.
 */
open class BaseCharBean @JvmOverloads constructor(
    var x: Float = 0f,
    var y: Float = 0f,
    var index: Int = 0,
    var actualValue: Float = 0f,
    var hasEffect: Boolean = true
) {
    var isAvgValue: Boolean = false

    /** A point whose value is its y. */
    @JvmOverloads
    constructor(index: Int, x: Float, y: Float, hasEffect: Boolean = true) : this(x, y, index, y, hasEffect)
}

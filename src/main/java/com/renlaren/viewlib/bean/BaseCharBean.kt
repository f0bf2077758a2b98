package com.renlaren.viewlib.bean

/**
 * One point of a chart: x and y in chart units, its index in the data, the value it stands for
 * (shown on click) and whether it counts (hasEffect).
 */
open class BaseCharBean(
    var x: Float,
    var y: Float,
    var index: Int,
    var actualValue: Float,
    var hasEffect: Boolean
) {
    var isAvgValue: Boolean = false

    /** A point whose value is its y. */
    @JvmOverloads
    constructor(index: Int, x: Float, y: Float, hasEffect: Boolean = true) : this(x, y, index, y, hasEffect)
}

/*
 * One bar at an x location holding several DataBean ranges; it passes index -1 to the base.
 */
package com.renlaren.viewlib.bean

data class RateMulColorBarData(
    var xLocation: Float,
    var valueList: List<DataBean>,
    var acValue: Float = 0f,
    var effect: Boolean = true
) : BaseChartData(-1, xLocation, 0f, acValue, effect)

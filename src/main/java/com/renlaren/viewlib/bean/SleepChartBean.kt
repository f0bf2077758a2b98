/*
 * Pairs a color with a double named radio, both defaulting to zero.
 */
package com.renlaren.viewlib.bean

data class SleepChartBean(var color: Int = 0, var radio: Double = 0.0)

/*
 * Chart data entry that passes its index, x, y (zero by default), actual value and effect flag to
 * BaseCharBean.
 */
package com.renlaren.viewlib.bean

open class BaseChartData(index: Int,
                         x: Float,
                         y: Float = 0f,
                         actualValue: Float,
                         hasEffect: Boolean) : BaseCharBean(x, y, index, actualValue, hasEffect)

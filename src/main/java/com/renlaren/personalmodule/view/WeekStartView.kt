/*
 * Contract for a BaseView that receives the week-start setting as an Int.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView

interface WeekStartView: BaseView {
    fun onWeekStart(weekStart: Int)
}

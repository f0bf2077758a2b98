/*
 * Callback for a calendar dialog receiving health data as year-month entries.
 */
package com.renlaren.homemodule.home.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.homemodule.home.dialog.YearMonthBean

interface CalendarDialogView : BaseView {
    fun onGetHealthDataSuccess(dataList: List<YearMonthBean>)
}

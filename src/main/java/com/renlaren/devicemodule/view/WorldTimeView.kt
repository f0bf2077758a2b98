/*
 * View contract receiving world clock cities and the number of cities the device supports.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.WorldCityClockBean

interface WorldTimeView : BaseView{
    fun onCityInfo(clocks: List<WorldCityClockBean>)
    fun onSupportCityCount(count: Int)
}

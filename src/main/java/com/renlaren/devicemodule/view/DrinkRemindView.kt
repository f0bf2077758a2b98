/*
 * View callback delivering the drink reminder settings to the screen.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.DrinkRemindBean

interface DrinkRemindView : BaseView {

    fun onSetting(drinkRemindBean: DrinkRemindBean)
}

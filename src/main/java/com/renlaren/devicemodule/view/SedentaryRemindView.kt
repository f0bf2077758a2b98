/*
 * View contract receiving sedentary reminder settings and do-not-disturb settings as separate
 * beans.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.iotlib.bean.SedentaryRemindBean

interface SedentaryRemindView : BaseView{
    fun onSetting(sedentaryRemindBean: SedentaryRemindBean)
    fun onDndSetting(dndRemindBean: DndRemindBean)
}

/*
 * View callbacks delivering the alarm list and the maximum alarm count to the screen.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.AlarmBean

interface AlarmView : BaseView {

    fun onAlarm(alarmList: List<AlarmBean>)

    fun onAlarmMax(max: Int)
}

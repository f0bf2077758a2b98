/*
 * View callback delivering the HrRemindBean settings to the monitor screen.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.HrRemindBean

interface HrMonitorView : BaseView {

    fun onSetting(hrRemindBean: HrRemindBean)
}

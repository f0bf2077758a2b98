/*
 * View contract receiving a monitor reminder setting as a BaseRemindBean.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.BaseRemindBean

interface MonitorView : BaseView{
    fun onSetting(monitorBean: BaseRemindBean)
}

/*
 * View contract receiving raise-hand reminder settings as a HandUpBean.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.HandUpBean

interface RaiseRemindView : BaseView{
    fun onSetting(raiseRemindBean: HandUpBean)
}

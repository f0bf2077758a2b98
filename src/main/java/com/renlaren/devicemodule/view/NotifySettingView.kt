/*
 * View contract for notification settings, receiving an enabled flag and a NotificationSwitchBean
 * of app switch states.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.NotificationSwitchBean

interface NotifySettingView : BaseView{

    fun onEnable(enable: Boolean)
    fun onAppStatus(beans: NotificationSwitchBean)
}

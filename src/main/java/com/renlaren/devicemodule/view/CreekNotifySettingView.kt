/*
 * View callbacks for notification settings: the overall switch, per-app switch states and a
 * separate detail switch.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.NotificationSwitchBean

interface CreekNotifySettingView : BaseView {

    fun onEnable(enable: Boolean)

    fun onAppStatus(notificationSwitchBean: NotificationSwitchBean)

    fun onDetailEnable(enable: Boolean)
}

/*
 * View callbacks for incoming call settings: per-app switch states, the phone switch and whether
 * contacts are shown.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.NotificationSwitchBean

interface InCallView : BaseView {

    fun onAppStatus(notificationSwitchBean: NotificationSwitchBean)

    fun onPhoneStatus(enable: Boolean)

    fun onContactStatus(isShow: Boolean)
}

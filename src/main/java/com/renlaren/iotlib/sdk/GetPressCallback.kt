/*
 * Converts a health-monitor inquiry reply into a PressSettingBean and delivers it through the
 * optional result callback, copying the auto-adjust and notify settings unchanged.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.PressSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Enums
import com.example.proto.Monitor

internal class GetPressCallback(private val callback: ResultCallback<PressSettingBean>?) :
    (Monitor.protocol_health_monitor_inquire_reply) -> Unit {
    override fun invoke(it: Monitor.protocol_health_monitor_inquire_reply) {
        val pressSettingBean = PressSettingBean()
        pressSettingBean.monitorAuto = it.modeAutoAdjust
        pressSettingBean.monitorNotify = it.notifySetting
        // isOpen is derived, not copied: it is true only when the default mode is AUTO, and every
        // other mode reads as off.
        pressSettingBean.isOpen = it.defaultMode == Enums.health_monitor_mode.AUTO
        callback?.onSuccess(pressSettingBean)
    }
}

/*
 * Turns a health monitor inquiry reply into a BloodOxySettingBean and passes it to the optional
 * callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.BloodOxySettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Enums
import com.example.proto.Monitor

internal class BloodOxyCallback(
    private val callback: ResultCallback<BloodOxySettingBean>?
) : (Monitor.protocol_health_monitor_inquire_reply) -> Unit {
    override fun invoke(it: Monitor.protocol_health_monitor_inquire_reply) {
        val bean = BloodOxySettingBean()
        bean.monitorAuto = it.modeAutoAdjust
        bean.monitorNotify = it.notifySetting
        // isOpen is true only when the default mode is AUTO; any other mode reads as closed.
        bean.isOpen = it.defaultMode == Enums.health_monitor_mode.AUTO
        callback?.onSuccess(bean)
    }
}

/*
 * Builds a stress health-monitor operate message from a monitor inquiry reply and sends it through
 * sdk.sdkWrap.setMonitor. The result goes to the callback through the Press Success and Failure
 * handlers. The auto-adjust, notification and interval values are copied over from the reply
 * unchanged.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.PressSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Enums
import com.example.proto.Monitor

class CreekSdkSetPress(
    private val pressBean: PressSettingBean,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Monitor.protocol_health_monitor_inquire_reply) -> Unit {
    override fun invoke(it: Monitor.protocol_health_monitor_inquire_reply) {
        val operate = Monitor.protocol_health_monitor_operate()
        operate.healthType = Enums.health_type.STRESS
        operate.modeAutoAdjust = it.modeAutoAdjust
        operate.notifySetting = it.notifySetting

        // Only the monitor mode depends on the bean: open selects AUTO, and closed selects MANUAL.
        if (pressBean.isOpen) {
            operate.defaultMode = Enums.health_monitor_mode.AUTO
        } else {
            operate.defaultMode = Enums.health_monitor_mode.MANUAL
        }
        operate.measurementInterval = it.measurementInterval

        sdk.sdkWrap.setMonitor(
            operate,
            CreekSdkSetPressSuccess(callback),
            CreekSdkSetPressFailure(sdk, callback)
        )
    }
}

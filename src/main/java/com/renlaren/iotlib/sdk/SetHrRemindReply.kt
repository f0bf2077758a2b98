/*
 * Turns the device's current heart-rate monitor settings into a write request. It keeps the
 * reply's auto-adjust, notification and interval settings, picks AUTO or MANUAL mode from the
 * bean's isOpen flag, and sends the request through setMonitor with the matching success and
 * failure handlers.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Enums
import com.example.proto.Monitor

internal class SetHrRemindReply(
    private val hrRemind: HrRemindBean,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?,
) : (Monitor.protocol_health_monitor_inquire_reply) -> Unit {

    override fun invoke(reply: Monitor.protocol_health_monitor_inquire_reply) {
        val bean = Monitor.protocol_health_monitor_operate().apply {
            healthType = Enums.health_type.HEART_RATE
            // Unlike the blood-oxygen path, the auto-adjust switch is passed through unchanged.
            modeAutoAdjust = reply.modeAutoAdjust
            notifySetting = reply.notifySetting
        }
        if (hrRemind.isOpen) {
            bean.defaultMode = Enums.health_monitor_mode.AUTO
        } else {
            bean.defaultMode = Enums.health_monitor_mode.MANUAL
        }
        bean.measurementInterval = reply.measurementInterval
        sdk.sdkWrap.setMonitor(
            bean,
            SetHrRemindSuccess(callback),
            SetHrRemindFail(sdk, callback)
        )
    }
}

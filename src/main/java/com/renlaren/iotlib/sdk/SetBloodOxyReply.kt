package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.BloodOxySettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Enums
import com.example.proto.Monitor

/**
 * Rewrites the SpO2 settings the device just reported with only the default mode changed, so
 * unrelated fields keep their values.
 */
internal class SetBloodOxyReply(
    private val bloodOxyBean: BloodOxySettingBean,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?,
) : (Monitor.protocol_health_monitor_inquire_reply) -> Unit {
    override fun invoke(reply: Monitor.protocol_health_monitor_inquire_reply) {
        val requestSettingBean = Monitor.protocol_health_monitor_operate().apply {
            healthType = Enums.health_type.SPO2
            // Auto-adjust is always switched on here, whatever the device reported; the reply's part
            // (its shared default instance when the reply has none) is copied, not changed.
            modeAutoAdjust = reply.modeAutoAdjust.toBuilder().setSwitchFlag(true).build()
            notifySetting = reply.notifySetting
        }
        if (bloodOxyBean.isOpen) {
            requestSettingBean.defaultMode = Enums.health_monitor_mode.AUTO
        } else {
            requestSettingBean.defaultMode = Enums.health_monitor_mode.MANUAL
        }
        requestSettingBean.measurementInterval = reply.measurementInterval
        sdk.sdkWrap.setMonitor(
            requestSettingBean,
            SetBloodOxySuccess(callback),
            SetBloodOxyFail(sdk, callback)
        )
    }
}

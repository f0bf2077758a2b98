/*
 * Maps a health monitor inquiry reply onto an HrRemindBean: the reminder counts as open only when
 * the default mode is AUTO, while the auto-adjust and notify settings are copied as they are
 * before the callback receives the bean.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Enums
import com.example.proto.Monitor

internal class HrRemindHandler(private val callback: ResultCallback<HrRemindBean>?) :
    (Monitor.protocol_health_monitor_inquire_reply) -> Unit {
    override fun invoke(it: Monitor.protocol_health_monitor_inquire_reply) {
        val hrRemindBean = HrRemindBean()
        hrRemindBean.setOpen(it.getDefaultMode() == Enums.health_monitor_mode.AUTO)
        hrRemindBean.setMonitorAuto(it.getModeAutoAdjust())
        hrRemindBean.setMonitorNotify(it.getNotifySetting())
        callback?.onSuccess(hrRemindBean)
    }
}

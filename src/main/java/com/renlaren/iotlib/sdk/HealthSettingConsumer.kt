/*
 * Converts the health monitor config into a BaseRemindBean with the enabled state and a start and
 * end time split into hours and minutes.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.BaseRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcHealthMonitorConfig
import io.reactivex.rxjava3.functions.Consumer

internal class HealthSettingConsumer(private val callback: ResultCallback<BaseRemindBean>?) :
    Consumer<FcHealthMonitorConfig> {
    override fun accept(healthyConfig: FcHealthMonitorConfig) {
        val healthConfig = BaseRemindBean()
        healthConfig.isOpen = healthyConfig.isEnabled

        // A start of 0 gives 0:00. A value such as 1439 gives 23:59 through division and remainder
        // by 60.
        val startMinutes = healthyConfig.start
        val startHour = startMinutes / 60
        val startMin = startMinutes % 60

        val endMinutes = healthyConfig.end
        val endHour = endMinutes / 60
        val endMin = endMinutes % 60

        healthConfig.startHour = startHour
        healthConfig.startMin = startMin
        healthConfig.endHour = endHour
        healthConfig.endMin = endMin
        callback?.onSuccess(healthConfig)
    }

}

/*
 * Copies the heart-rate alarm config into an HrRemindBean and reports it through the optional
 * callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcHeartRateAlarmConfig
import io.reactivex.rxjava3.functions.Consumer

internal class HrRemindConsumer(private val callback: ResultCallback<HrRemindBean>?) :
    Consumer<FcHeartRateAlarmConfig> {
    override fun accept(it: FcHeartRateAlarmConfig) {
        val hrRemindConfig = HrRemindBean()
        // Dynamic and static alarms each carry their own on flag and threshold, copied across
        // without any range check.
        hrRemindConfig.isDynamicEnable = it.isDynamicEnabled
        hrRemindConfig.isStaticEnable = it.isStaticEnabled
        hrRemindConfig.dynamicValue = it.dynamicValue
        hrRemindConfig.staticValue = it.staticValue
        callback?.onSuccess(hrRemindConfig)
    }
}

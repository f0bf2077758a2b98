/*
 * Converts the turn-wrist lighting config into a HandUpBean: the enabled state, plus start and end
 * split from minute counts into hours and minutes.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.HandUpBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.config.FcTurnWristLightingConfig
import io.reactivex.rxjava3.functions.Consumer

internal class HandUpSettingConsumer(private val callback: ResultCallback<HandUpBean>?) :
    Consumer<FcTurnWristLightingConfig> {
    override fun accept(turnWristLightingConfig: FcTurnWristLightingConfig) {
        val handUpConfig = HandUpBean()
        handUpConfig.isOpen = turnWristLightingConfig.isEnabled

        // For example, an end of 1350 minutes becomes hour 22 and minute 30 through division and
        // remainder by 60.
        val startMinutes = turnWristLightingConfig.start
        val startHour = startMinutes / 60
        val startMin = startMinutes % 60

        val endMinutes = turnWristLightingConfig.end
        val endHour = endMinutes / 60
        val endMin = endMinutes % 60

        handUpConfig.startHour = startHour
        handUpConfig.startMin = startMin
        handUpConfig.endHour = endHour
        handUpConfig.endMin = endMin
        callback?.onSuccess(handUpConfig)
    }

}

/*
 * Copies the sport time id, step count and heart rate from an SDK real-time sport sample into a
 * new SportRealTimeData; any other fields keep their defaults.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.data.SportRealTimeData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeData
import io.reactivex.rxjava3.functions.Function

internal object SportRealTimeDataMapper : Function<FcSportRealTimeData, SportRealTimeData> {
    override fun apply(it: FcSportRealTimeData): SportRealTimeData {
        return SportRealTimeData().apply {
            sportTimeId = it.sportTimeId
            step = it.step
            heartRate = it.heartRate
        }
    }
}

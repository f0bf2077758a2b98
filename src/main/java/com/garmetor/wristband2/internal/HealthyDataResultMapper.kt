/*
 * Converts one SDK health result into a HealthyDataResult by copying its eight readings onto a new
 * bean: heart rate, oxygen, blood pressure, respiratory rate, wrist and body temperature, and
 * pressure.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.HealthyDataResult
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import io.reactivex.rxjava3.functions.Function

internal object HealthyDataResultMapper : Function<FcHealthDataResult, HealthyDataResult> {

    override fun apply(it: FcHealthDataResult): HealthyDataResult {
        // Each call builds a new bean, so separate emissions never share one result object.
        return HealthyDataResult().apply {
            heartRate = it.heartRate
            oxygen = it.oxygen
            diastolicPressure = it.diastolicPressure
            systolicPressure = it.systolicPressure
            respiratoryRate = it.respiratoryRate
            temperatureWrist = it.temperatureWrist
            temperatureBody = it.temperatureBody
            pressure = it.pressure
        }
    }
}

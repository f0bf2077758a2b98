/*
 * Converts the SDK's FcHealthDataResult into a HealthyDataResult as an RxJava Function, for use
 * with map on a stream of timed results. Being a stateless object, one instance works for all
 * streams at once; every call returns a newly built result rather than reusing one.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.HealthyDataResult
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import io.reactivex.rxjava3.functions.Function

internal object TimedHealthyRealTimeDataMapper : Function<FcHealthDataResult, HealthyDataResult> {
    override fun apply(it: FcHealthDataResult): HealthyDataResult {
        // Copies the same eight fields as HealthyRealTimeDataMapper, field for field. Any other
        // fields keep their defaults.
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

package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.peripherals.Peripherals
import com.garmetor.wristband2.bean.peripherals.PeripheralsRequest
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest
import io.reactivex.rxjava3.functions.Function

/**
 * Turns an SDK peripheral request into a PeripheralsRequest that always targets
 * BLOOD_GLUCOSE_METER.
 */
internal object PeripheralsRequestMapper : Function<FcPeripheralRequest, PeripheralsRequest> {
    override fun apply(it: FcPeripheralRequest): PeripheralsRequest {
        // toByte keeps only the low 8 bits, so an Int requestType of 257 becomes 1.
        return PeripheralsRequest(Peripherals.BLOOD_GLUCOSE_METER, it.requestType.toByte())
    }
}

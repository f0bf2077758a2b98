package com.pritezo.fitcloud.sdk.v2.model.special

/** A device the watch talks to through the phone. */
enum class FcPeripheral(val type: Byte) {
    BLOOD_GLUCOSE_METER(1)
}

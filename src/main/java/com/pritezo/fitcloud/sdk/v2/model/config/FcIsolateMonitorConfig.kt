package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BytesModel

/**
 * The monitoring setting of one measure type, kept apart from the others; [Type.value] is the key
 * the config feature stores it under.
 */
class FcIsolateMonitorConfig(initBytes: ByteArray?) : BytesModel(initBytes?.size ?: 0, initBytes) {

    enum class Type(val value: Byte) {
        HEART_RATE(0xE1.toByte()),
        BLOOD_OXYGEN(0xE2.toByte()),
        BLOOD_PRESSURE(0xE3.toByte()),
        TEMPERATURE(0xE4.toByte()),
        PRESSURE(0xE5.toByte())
    }
}

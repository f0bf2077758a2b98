package com.pritezo.fitcloud.sdk.v2.model.data

/** What a live measure reads; the values are bit flags. */
@Retention(AnnotationRetention.SOURCE)
annotation class FcHealthDataType {
    companion object {
        const val HEART_RATE = 0x01
        const val OXYGEN = 0x02
        const val BLOOD_PRESSURE = 0x04
        const val RESPIRATORY_RATE = 0x08
        const val ECG = 0x10
        const val TEMPERATURE = 0x20
        const val PRESSURE = 0x40
    }
}

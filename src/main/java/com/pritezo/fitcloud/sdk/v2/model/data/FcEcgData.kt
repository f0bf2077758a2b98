/*
 * ECG samples at a timestamp; samplingRate only returns sampleRate.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcEcgData(timestamp: Long, val sampleRate: Int, val items: List<Int>) : FcTimestampData(timestamp) {
    val samplingRate: Int get() = sampleRate
}

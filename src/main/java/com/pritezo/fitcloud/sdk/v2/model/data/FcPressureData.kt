/*
 * A single pressure value at a timestamp, kept by FcTimestampData.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcPressureData(timestamp: Long, val pressure: Int) : FcTimestampData(timestamp)

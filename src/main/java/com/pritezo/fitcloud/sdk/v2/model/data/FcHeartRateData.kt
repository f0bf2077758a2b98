/*
 * A single heart rate value at a timestamp, kept by FcTimestampData.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcHeartRateData(timestamp: Long, val heartRate: Int) : FcTimestampData(timestamp)

/*
 * A blood pressure measure with state; heartRate is 0 unless given.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcBloodPressureMeasureData(timestamp: Long, val sbp: Int, val dbp: Int, val state: Int, val heartRate: Int = 0) : FcTimestampData(timestamp)

/*
 * A blood pressure record holding sbp and dbp at its timestamp.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcBloodPressureData(timestamp: Long, val sbp: Int, val dbp: Int) : FcTimestampData(timestamp)

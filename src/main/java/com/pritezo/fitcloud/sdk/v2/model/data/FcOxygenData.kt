/*
 * A single oxygen value at a timestamp, kept by FcTimestampData.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcOxygenData(timestamp: Long, val oxygen: Int) : FcTimestampData(timestamp)

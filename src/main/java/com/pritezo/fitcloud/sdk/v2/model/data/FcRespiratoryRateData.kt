/*
 * A single respiratory rate value at a timestamp, kept by FcTimestampData.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcRespiratoryRateData(timestamp: Long, val rate: Int) : FcTimestampData(timestamp)

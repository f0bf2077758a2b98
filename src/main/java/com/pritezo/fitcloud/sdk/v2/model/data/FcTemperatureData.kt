package com.pritezo.fitcloud.sdk.v2.model.data

/** Body and wrist temperature in degrees Celsius. */
class FcTemperatureData(timestamp: Long, val body: Float, val wrist: Float) : FcTimestampData(timestamp)

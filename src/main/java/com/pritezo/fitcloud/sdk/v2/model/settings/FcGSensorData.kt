package com.pritezo.fitcloud.sdk.v2.model.settings

/** One accelerometer sample; [isValid] is false for a frame that wasn't a sample. */
class FcGSensorData(val isValid: Boolean, val x: Short, val y: Short, val z: Short)

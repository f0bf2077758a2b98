package com.pritezo.fitcloud.sdk.v2.model.data

/** The sport the device is running: its id (start time in seconds) and its status. */
class FcSportRealTimeStatus(val sportTimeId: Int, val sportStatus: Int)

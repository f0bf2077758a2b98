/*
 * A live sport reading of step, heartRate and distance, keyed by sportTimeId.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

class FcSportRealTimeData(val sportTimeId: Int, val step: Int, val heartRate: Int, val distance: Int)

/*
 * Immutable pair: a running sport's time id and a status value, set once.
 */
package com.garmetor.wristband2.bean.data

class SportRealTimeStatus(val sportTimeId: Int, val sportStatus: Int)

package com.garmetor.wristband2.bean.peripherals

/** The phone's answer to a PeripheralsRequest. */
class PeripheralsResponse(val response: Byte)

package com.garmetor.wristband2.bean.peripherals

/** The wristband asks the phone something of a peripheral. */
class PeripheralsRequest(val peripherals: Peripherals, val requestType: Byte)

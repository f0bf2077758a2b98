package com.pritezo.fitcloud.sdk.v2.model.special

/** The watch asks the phone something of a peripheral. */
class FcPeripheralRequest(val peripheral: FcPeripheral, val requestType: Int)

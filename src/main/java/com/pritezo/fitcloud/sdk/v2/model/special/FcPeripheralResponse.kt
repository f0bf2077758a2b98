/*
 * Pairs an FcPeripheral with an integer response type code.
 */
package com.pritezo.fitcloud.sdk.v2.model.special

class FcPeripheralResponse(val peripheral: FcPeripheral, val responseType: Int)

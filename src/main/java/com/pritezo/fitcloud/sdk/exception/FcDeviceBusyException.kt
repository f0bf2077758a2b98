package com.pritezo.fitcloud.sdk.exception

/**
 * The device can't take the request now; reason 1 is an OTA in progress.
 */
class FcDeviceBusyException(val reason: Int) : FcException("device busy:$reason")

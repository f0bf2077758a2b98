package com.pritezo.fitcloud.sdk.v2.ota

import com.pritezo.fitcloud.sdk.exception.FcException

/** The device refused an OTA step. */
class FcOtaAckException(val ackType: FcACKTypeInfo) : FcException("ota ack:${ackType.name}")

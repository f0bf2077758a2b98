package com.pritezo.fitcloud.sdk.exception

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

/**
 * A packet from the device whose data doesn't have the expected form.
 */
class FcFormatException(val packet: FcProtocolPacket?) : FcException("format error:$packet")

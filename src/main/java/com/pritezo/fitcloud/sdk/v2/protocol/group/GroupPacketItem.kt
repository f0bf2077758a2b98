package com.pritezo.fitcloud.sdk.v2.protocol.group

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

/** One packet of a list sent in several: it carries [count] of the [total] items. */
class GroupPacketItem(val packet: FcProtocolPacket, val count: Int, val total: Int)

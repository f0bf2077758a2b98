/*
 * Sends stations five per packet: a length-prefixed name of up to 32 bytes, then power as 4
 * big-endian bytes.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.group

import com.pritezo.fitcloud.sdk.v2.model.special.FcPhotovoltaicStation

class PhotovoltaicStationEncoder(stations: List<FcPhotovoltaicStation>?) :
    GroupEncoder<FcPhotovoltaicStation>(stations, 0xB3.toByte(), 5) {
    override fun encodeItem(item: FcPhotovoltaicStation): ByteArray = text(item.name, 32) + int32(item.power)
}

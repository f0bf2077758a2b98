/*
 * Reads width, height and an optional shape from a packet's key data into an FcUiInfo, taking each
 * as a two-byte field through ByteUtils.bytesToInt; fewer than 4 bytes raises FcFormatException.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.FcUiInfo
import io.reactivex.rxjava3.functions.Function

internal object UiInfoDecoder : Function<FcProtocolPacket, FcUiInfo> {

    override fun apply(packet: FcProtocolPacket): FcUiInfo {
        val keyData = packet.keyData
        if ((keyData == null || keyData.isEmpty()) || keyData.size < 4) {
            throw FcFormatException(packet)
        }
        var pos = 0
        val width = ByteUtils.bytesToInt(keyData, pos, 2, true).also { pos += 2 }
        val height = ByteUtils.bytesToInt(keyData, pos, 2, true).also { pos += 2 }
        // Shape is read only when 6 or more bytes exist, so a 4- or 5-byte payload gives a shape
        // of 0.
        val shape = if (keyData.size >= 6) {
            ByteUtils.bytesToInt(keyData, pos, 2, true).also { pos += 2 }
        } else 0
        return FcUiInfo(width, height, shape)
    }
}

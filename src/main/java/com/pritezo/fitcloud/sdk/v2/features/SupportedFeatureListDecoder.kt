/*
 * Builds a list of feature codes from a packet's key data by skipping its first byte and reading
 * the rest as unsigned values, then appends fixed codes when the supplied FcDeviceInfo reports
 * certain features.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import io.reactivex.rxjava3.functions.Function

class SupportedFeatureListDecoder(
    private val info: FcDeviceInfo,
) : Function<FcProtocolPacket, List<Int>> {

    override fun apply(packet: FcProtocolPacket): List<Int> {
        val keyData = packet.keyData
        if ((keyData == null || keyData.isEmpty())) {
            throw FcFormatException(packet)
        }
        val featureList = ArrayList<Int>()
        // A payload of one or two bytes adds nothing from the packet, so the result then holds
        // only the appended codes.
        if (keyData.size > 2) {
            for (i in 1 until keyData.size) {
                val value = keyData[i].toInt() and 0xFF
                featureList.add(value)
            }
        }
        if (info.isSupportFeature(295)) {
            featureList.add(128)
        }
        if (info.isSupportFeature(513)) {
            featureList.add(144)
            featureList.add(145)
        }
        return featureList
    }
}

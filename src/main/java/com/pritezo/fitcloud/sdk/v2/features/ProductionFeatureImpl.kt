/*
 * Provides production-line commands for a connected device. Most methods build an FcProtocolPacket
 * from a group byte, a command byte and an optional payload, send it through the connector, and
 * turn the reply into a result with a small stateless mapper object. The name-setting methods
 * check feature 278 on configFeature's device info and validate their arguments before anything is
 * sent. Sleep-raw sync and G-sensor streaming run as operation objects on the connector.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcSyncBusyException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.BasePacketSender
import com.pritezo.fitcloud.sdk.internal.ability.base.UnsupportedSingles
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendAndReceive
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.production.FcAssistInfo
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import com.pritezo.fitcloud.sdk.v2.operation.GSensorRawReadOperation
import com.pritezo.fitcloud.sdk.v2.operation.SleepRawSyncOperation
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.renlaren.baselib.base.utils.ByteUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class ProductionFeatureImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature,
    private val dataFeature: FcDataFeature,
) : FcProductionFeature {

    /**
     * A reply with null or empty key data throws FcFormatException, which reaches subscribers as a
     * Single error. Otherwise the result is true only when the first byte is 0x00.
     */
    private object AudioNameResultMapper : io.reactivex.rxjava3.functions.Function<FcProtocolPacket, Boolean> {

        override fun apply(packet: FcProtocolPacket): Boolean {
            val data = packet.keyData
            if ((data == null || data.isEmpty())) {
                throw FcFormatException(packet)
            }
            return data[0].toInt() == 0x00
        }
    }

    /**
     * Uses the same success rule as AudioNameResultMapper, applied to the 0x66 device-name reply.
     */
    private object DeviceNameResultMapper : io.reactivex.rxjava3.functions.Function<FcProtocolPacket, Boolean> {

        override fun apply(packet: FcProtocolPacket): Boolean {
            val data = packet.keyData
            if ((data == null || data.isEmpty())) {
                throw FcFormatException(packet)
            }
            return data[0].toInt() == 0x00
        }
    }

    /**
     * Uses the same success rule, applied to the 0x5F device-address reply.
     */
    private object DeviceAddressResultMapper : io.reactivex.rxjava3.functions.Function<FcProtocolPacket, Boolean> {

        override fun apply(packet: FcProtocolPacket): Boolean {
            val data = packet.keyData
            if ((data == null || data.isEmpty())) {
                throw FcFormatException(packet)
            }
            return data[0].toInt() == 0x00
        }
    }

    private object AssistInfoMapper : io.reactivex.rxjava3.functions.Function<FcProtocolPacket, FcAssistInfo> {
        override fun apply(packet: FcProtocolPacket): FcAssistInfo {
            return AssistInfoParser.parse(packet)
        }
    }

    private object SubProjectNumResultMapper : io.reactivex.rxjava3.functions.Function<FcProtocolPacket, Int> {

        override fun apply(packet: FcProtocolPacket): Int {
            val data = packet.keyData
            if ((data == null || data.isEmpty())) {
                throw FcFormatException(packet)
            }
            // The mask keeps the value in 0..255, so a reply byte 0xC8 gives 200 rather than -56.
            return (data[0].toInt() and 0xFF)
        }
    }

    /**
     * Sends command 0x7F with no payload and does not wait for a reply packet.
     */
    override fun setEngineeringMode(): Completable {
        return connector.sendIgnoringResult(
            FcProtocolPacket(0x02, 0x7F)
        )
    }

    override fun setDeviceName(
        mode: Int,
        customDeviceId: Int,
        customLanguageId: Boolean,
        customSex: Boolean,
        broadcastSelectType: Byte,
        content: String?
    ): Single<Boolean> {
        // An unsupported device gets an error before any validation or sending takes place.
        if (configFeature.deviceInfo.isUnSupportFeature(278)) {
            return UnsupportedSingles.unsupportedSingle("error(FcUnSupportFeatureException())")
        }
        val data = when (mode) {
            0x5A -> {
                val bytes = content?.toByteArray()
                val length = bytes?.size ?: 0
                // The limits apply to encoded bytes from toByteArray(), which uses UTF-8 by
                // default, so multibyte characters use up the 13- or 17-byte budget faster.
                if (customLanguageId && length > 13) {
                    return Single.error(IllegalArgumentException("broadcastAddSuffix is True, content.getBytes() length limit 13"))
                }
                if (!customLanguageId && length > 17) {
                    return Single.error(IllegalArgumentException("broadcastAddSuffix is False, content.getBytes() length limit 17"))
                }
                // The payload is a 6-byte header followed by the content. For example, content
                // "Watch" gives 11 bytes, with index 5 set to 5.
                ByteArray(6 + length).also {
                    it[0] = 0x5A
                    it[1] = customDeviceId.toByte()
                    // Both flags are inverted on the wire: true is sent as 0 and false as 1.
                    it[2] = (if (customLanguageId) 0 else 1).toByte()
                    it[3] = (if (customSex) 0 else 1).toByte()
                    it[4] = broadcastSelectType
                    it[5] = length.toByte()
                    if (bytes != null && bytes.isNotEmpty()) {
                        System.arraycopy(bytes, 0, it, 6, length)
                    }
                }
            }
            // In reset mode the mode byte stays 0x00, only the device id is set, and the flags and
            // content are ignored.
            0x00 -> {
                ByteArray(6).also {
                    it[1] = customDeviceId.toByte()
                }
            }
            else -> {
                return Single.error(IllegalArgumentException("mode should be define in [FcProductionFeature.SetNameMode]"))
            }
        }
        return connector.sendAndReceive(
            FcProtocolPacket(0x02, 0x65, data),
            FcProtocolPacket(0x02, 0x66)
        ).map(
            DeviceNameResultMapper
        )
    }

    override fun setDeviceAddress(address: Long, keyMode: Int): Single<Boolean> {
        // The loop reads indexes 7 down to 2 of the converted address, so it relies on long2Bytes
        // returning at least 8 bytes.
        val addressData = ByteUtils.long2Bytes(address)
        val data = ByteArray(7)
        // Take the last six bytes of the address in reverse order
        for (i in 0 until 6) {
            data[i] = addressData[7 - i]
        }
        // keyMode is truncated to its low byte and becomes the seventh payload byte.
        data[6] = keyMode.toByte()
        return connector.sendAndReceive(
            FcProtocolPacket(0x02, 0x5E, data),
            FcProtocolPacket(0x02, 0x5F)
        ).map(
            DeviceAddressResultMapper
        )
    }

    override fun setAudioDeviceName(
        mode: Int,
        customDeviceId: Int,
        customSex: Int,
        broadcastSelectType: Byte,
        content: String?
    ): Single<Boolean> {
        if (configFeature.deviceInfo.isUnSupportFeature(278)) {
            return UnsupportedSingles.unsupportedSingle("error(FcUnSupportFeatureException())")
        }
        // Unlike setDeviceName, this uses a 5-byte header with no language flag, sends customSex
        // as a raw byte rather than a boolean, and does not check content length.
        val data = when (mode) {
            0x5A -> {
                val bytes = content?.toByteArray()
                val length = bytes?.size ?: 0
                ByteArray(5 + length).also {
                    it[0] = 0x5A
                    it[1] = customDeviceId.toByte()
                    it[2] = customSex.toByte()
                    it[3] = broadcastSelectType
                    it[4] = length.toByte()
                    if (bytes != null && bytes.isNotEmpty()) {
                        System.arraycopy(bytes, 0, it, 5, length)
                    }
                }
            }
            0x00 -> {
                ByteArray(5).also {
                    it[1] = customDeviceId.toByte()
                }
            }
            else -> {
                return Single.error(IllegalArgumentException("mode should be define in [FcProductionFeature.SetNameMode]"))
            }
        }
        // 0x88 and 0x89 are above the signed Byte range, so they need explicit toByte()
        // conversion.
        return connector.sendAndReceive(
            FcProtocolPacket(0x02, 0x88.toByte(), data),
            FcProtocolPacket(0x02, 0x89.toByte())
        ).map(AudioNameResultMapper)
    }

    override fun requestSleepRaw(): Single<List<FcSleepRawItem>> {
        // singleOrError fails if the operation completes without emitting, or if it emits more
        // than one list.
        return connector.operation(
            SleepRawSyncOperation()
        ).singleOrError()
    }

    override fun openGSensorRealTimeData(): io.reactivex.rxjava3.core.Observable<ByteArray> {
        // The sync flag is read when this method is called, not when the Observable is subscribed.
        if (dataFeature.isSyncing) {
            return io.reactivex.rxjava3.core.Observable.error(FcSyncBusyException())
        }
        return connector.operation(
            GSensorRawReadOperation()
        )
    }

    override fun requestAssistInfo(): Single<FcAssistInfo> {
        return connector.sendAndReceive(
            FcProtocolPacket(0x02, 0x60),
            FcProtocolPacket(0x02, 0x61),
        ).map(
            AssistInfoMapper
        )
    }

    override fun setSubProjectNum(subProjectNum: String): Single<Int> {
        val size = subProjectNum.length
        // Uppercasing lets lowercase hex pass the range check. For example, "1a2B" becomes "1A2B"
        // and parses to bytes 0x1A and 0x2B.
        val subProjectNumUp = subProjectNum.uppercase()
        // Only an even-length hex string is accepted
        val isHexStr = size % 2 != 1 && subProjectNumUp.toCharArray().all { it in '0'..'9' || it in 'A'..'F' }
        val byteArray = if (isHexStr) {
            ByteArray(size / 2).also { codes ->
                for (i in 0 until size step 2) {
                    // The high nibble comes from the even-index character and the low nibble from
                    // the next one, so "2B" becomes (2 shl 4) + 11 = 0x2B.
                    codes[i / 2] = ((Character.digit(subProjectNumUp[i], 16) shl 4) +
                            (Character.digit(subProjectNumUp[i + 1], 16))).toByte()
                }
            }
        } else {
            null
        }

        if (byteArray == null || byteArray.isEmpty()) {
            // An empty string or a non-hex string is thrown here synchronously, instead of being
            // returned as a Single error.
            throw IllegalArgumentException()
        }

        // Only the first parsed byte is sent, after a leading 0x00; any further bytes are dropped.
        return connector.sendAndReceive(
            FcProtocolPacket(0x01, 0x03, byteArrayOf(0x00, byteArray[0])),
            FcProtocolPacket(0x01, 0x04)
        ).map(
            SubProjectNumResultMapper
        )
    }

    override fun setSuccessPage(
        startPageId: Int,
        endPageId: Int,
        productionType: Int
    ): Completable {
        // Each page id is sent as two bytes, high byte first. For example, 0x0102 becomes 0x01,
        // 0x02, and bits above 0xFFFF are discarded. productionType keeps only its low byte, and a
        // fixed 0x00 ends the payload.
        return BasePacketSender.send(0x02, 0x6F, byteArrayOf(
            ((startPageId shr 8) and 0xFF).toByte(),
            ((startPageId) and 0xFF).toByte(),
            ((endPageId shr 8) and 0xFF).toByte(),
            ((endPageId) and 0xFF).toByte(),
            (productionType).toByte(),
            0x00
        ),connector
        )
    }
}

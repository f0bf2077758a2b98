/*
 * Implements the navigation feature by encoding each call as a packet with command 0x02 and key
 * 0xc0, whose first payload byte selects the sub-command: 1 for app and mode, 2 for direction, 3
 * for exit, 4 for arrival, 5 for remaining time, 6 for remaining distance, 7 for guide text. Each
 * sender returns the Completable from BasePacketSender.send. Exit notices from the watch come back
 * through the connector's message stream, filtered by ExitNaviFilter.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.BasePacketSender
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviApp
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviDirection
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class NaviCommandSender(
    val connector: FcConnectorImpl
) : FcNaviFeature {

    override fun setNaviInfo(naviApp: FcNaviApp, naviType: FcNaviType): Completable {
        val result = ByteArray(3)
        result[0] = 0x01
        // The payload is [1, app code, mode code]; for example, GAO_DE with WALK sends [1,2,3].
        result[1] = when (naviApp) {
            FcNaviApp.BAI_DU -> 0x01
            FcNaviApp.GAO_DE -> 0x02
        }
        result[2] = when (naviType) {
            FcNaviType.BIKE -> 0x01
            FcNaviType.ELECTRIC -> 0x02
            FcNaviType.WALK -> 0x03
        }
        return BasePacketSender.send(0x02, 0xc0.toByte(), result, connector)
    }

    override fun setNaviDirection(direction: FcNaviDirection): Completable {
        // The direction enum's own value byte follows sub-command 2.
        return BasePacketSender.send(0x02, 0xc0.toByte(), byteArrayOf(0x02, direction.value), connector)
    }

    override fun setRemainDistance(distanceMeters: Int): Completable {
        val result = ByteArray(5)
        result[0] = 0x06
        // The four bytes follow the sub-command byte, in the order given by int2Bytes with the
        // same flag that the parser passes to bytesToInt.
        val intToBytes = ByteUtils.int2Bytes(distanceMeters, true)
        result[1] = intToBytes[0]
        result[2] = intToBytes[1]
        result[3] = intToBytes[2]
        result[4] = intToBytes[3]
        return BasePacketSender.send(0x02, 0xc0.toByte(), result, connector)
    }

    override fun setRemainTime(timeSeconds: Int): Completable {
        val result = ByteArray(5)
        result[0] = 0x05
        // Same four-byte layout as setRemainDistance, under sub-command 5.
        val intToBytes = ByteUtils.int2Bytes(timeSeconds, true)
        result[1] = intToBytes[0]
        result[2] = intToBytes[1]
        result[3] = intToBytes[2]
        result[4] = intToBytes[3]
        return BasePacketSender.send(0x02, 0xc0.toByte(), result, connector)
    }

    override fun arriveDest(): Completable {
        return BasePacketSender.send(0x02, 0xc0.toByte(), byteArrayOf(0x04), connector)
    }

    override fun setGuideText(text: String): Completable {
        val data: ByteArray = text.toByteArray()
        // Text is encoded as UTF-8 and capped at 128 bytes so the length fits one byte; a 200-byte
        // text sends [7,128] plus its first 128 bytes.
        val length = data.size.coerceAtMost(128)
        val result = ByteArray(2 + length)
        result[0] = 0x07
        result[1] = length.toByte()
        System.arraycopy(data, 0, result, 2, length)
        return BasePacketSender.send(0x02, 0xc0.toByte(), result, connector)
    }

    override fun exitNavi(): Completable {
        return BasePacketSender.send(0x02, 0xc0.toByte(), byteArrayOf(0x03), connector)
    }

    override fun observerExitNavi(): Observable<*> {
        // Emits each message info of type 10006 that passes through the connector's shared
        // subject.
        return connector.messageInfoSubject
            .filter(ExitNaviFilter)
    }

    private fun buildPacket(value: ByteArray): FcProtocolPacket {
        return FcProtocolPacket(0x02, 0xc0.toByte(), value)
    }

}

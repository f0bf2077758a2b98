/*
 * Sends device-specific commands over the connector and reads back their replies. Simple settings
 * go out through sendIgnoringResult or BasePacketSender. Queries pair a request packet with a
 * reply packet through sendAndReceive and decode the reply with the small mapper objects. List
 * data is encoded into packets that are sent together as one FcGroupNoResponseOperation. The
 * photovoltaic and cricket methods first ask configFeature's deviceInfo whether the feature is
 * unsupported, and JSON input is parsed before anything is sent.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.BasePacketSender
import com.pritezo.fitcloud.sdk.internal.ability.base.UnsupportedCompletables
import com.pritezo.fitcloud.sdk.internal.adapter.FcGroupNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendAndReceive
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralData
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralResponse
import com.pritezo.fitcloud.sdk.v2.model.special.FcPhotovoltaicStation
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketLiveMatch
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketMatchResult
import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketUpcomingMatch
import com.pritezo.fitcloud.sdk.v2.operation.GgUserDataWriteOperation
import com.pritezo.fitcloud.sdk.v2.operation.GgUserData
import com.pritezo.fitcloud.sdk.v2.operation.GgUserData.CusQrd
import com.pritezo.fitcloud.sdk.v2.protocol.group.CricketLiveMatchEncoder
import com.pritezo.fitcloud.sdk.v2.protocol.group.CricketMatchResultEncoder
import com.pritezo.fitcloud.sdk.v2.protocol.group.CricketUpcomingMatchEncoder
import com.pritezo.fitcloud.sdk.v2.protocol.group.PhotovoltaicStationEncoder
import com.renlaren.baselib.base.utils.ByteUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class FcSpecialFeatureImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature,
) : FcSpecialFeature {

    /**
     * Derives peripheral requests from the connector's message stream; the filter must come before
     * the map, because the mapper casts without checking.
     */
    override fun observerPeripheralRequest(): Observable<FcPeripheralRequest> {
        return connector.observeMessageInfo().filter(PeripheralRequestFilter).map(PeripheralRequestMapper)
    }

    override fun setPeripheralResponse(response: FcPeripheralResponse): Completable {
        return connector.sendIgnoringResult(FcProtocolPacket(
                7.toByte(), 9.toByte(),
                byteArrayOf(
                    response.responseType.toByte(),
                )
            )
        )
    }

    override fun setPeripheralData(data: FcPeripheralData): Completable {
        return connector.sendIgnoringResult(FcProtocolPacket(7.toByte(), 10.toByte(), data.toBytes()))
    }

    /**
     * The size check throws when the method is called, before any Completable exists, so callers
     * get IllegalArgumentException directly rather than through onError.
     */
    override fun setCustomAdvertising(values: ByteArray): Completable {
        if (values.size != 6) {
            throw IllegalArgumentException("values must be length 6")
        }
        return BasePacketSender.send(2.toByte(), 93.toByte(), values, connector)
    }

    override fun setVibration(enabled: Boolean, index: Int): Completable {
        return BasePacketSender.send(2.toByte(), (-118).toByte(), byteArrayOf(), connector)
    }

    override fun deleteNotification(enabled: Boolean, index: Int): Completable {
        return BasePacketSender.send(2.toByte(), (-117).toByte(), byteArrayOf(), connector)
    }

    override fun dismissNotification(): Completable {
        // Built with no key data, unlike the neighbouring commands, which pass an empty array
        // through BasePacketSender.
        return connector.sendIgnoringResult(FcProtocolPacket(2.toByte(), (-116).toByte()))
    }

    /**
     * Packs name and eorgName from the JSON into a length-prefixed payload and resolves to the
     * reply's first key byte.
     */
    override fun setGgUserInfo(json: String): Single<Int> {
        return try {
            val jsonModel = JSONObject(json)
            // getString throws JSONException when the key is missing, and the catch below turns
            // that into Single.error; an empty value becomes null and so gets length 0.
            val name =
                jsonModel.getString("name").let { if (it.isNullOrEmpty()) null else it.toByteArray() }
            val eorgName =
                jsonModel.getString("eorgName").let { if (it.isNullOrEmpty()) null else it.toByteArray() }
    
            val nameLength = name?.size ?: 0
            val eorgNameLength = eorgName?.size ?: 0
            // Layout: name length, org name length, name bytes, org name bytes
            val value = ByteArray(2 + nameLength + eorgNameLength)
    
            // Lengths count the bytes of the UTF-8 encoding, not characters, and each is stored in
            // a single byte.
            value[0] = nameLength.toByte()
            value[1] = eorgNameLength.toByte()
    
            name?.let { if (nameLength > 0) System.arraycopy(it, 0, value, 2, nameLength) }
            eorgName?.let { if (eorgNameLength > 0) System.arraycopy(it, 0, value, 2 + nameLength, eorgNameLength) }
    
            // The reply goes through UnsignedByteMapper, so the Single carries its first key byte
            // as an Int in 0..255.
            connector.sendAndReceive(
                FcProtocolPacket(8.toByte(), 1.toByte(), value),
                FcProtocolPacket(8.toByte(), 2.toByte())
            ).map(com.pritezo.fitcloud.sdk.v2.features.UnsignedByteMapper)
        } catch (e: JSONException) {
            // Only JSON errors are converted here; they reach subscribers as onError instead of
            // escaping the call.
            Single.error(e)
        }
    }

    /**
     * Builds GgUserData from title, msg and the cusQrds array and writes it through
     * GgUserDataWriteOperation; every key is required, so a missing one yields Single.error.
     */
    override fun setGgUserData(json: String): Single<Int> {
        return try {
            val jsonModel = JSONObject(json)
            val title: String = jsonModel.getString("title")
            val msg: String = jsonModel.getString("msg")
            val qrdTagsJson: JSONArray = jsonModel.getJSONArray("cusQrds")
            val qrdTags: MutableList<CusQrd> = ArrayList(qrdTagsJson.length())
            for (i in 0 until qrdTagsJson.length()) {
                val qrdTagObj = qrdTagsJson.getJSONObject(i)
                val tagUrl: String = qrdTagObj.getString("tagUrl")
                val tagTitle: String = qrdTagObj.getString("tagTitle")
                // A tag is kept if either its URL or its title is non-empty, so qrdTags can be
                // shorter than the JSON array.
                if (!tagUrl.isNullOrEmpty() || !tagTitle.isNullOrEmpty()) {
                    qrdTags.add(CusQrd(tagUrl, tagTitle))
                }
            }
    
            // singleOrError fails with NoSuchElementException if the operation emits nothing, and
            // with IllegalArgumentException if it emits more than one item.
            connector.operation(GgUserDataWriteOperation(GgUserData(title, msg, qrdTags))).singleOrError()
        } catch (e: JSONException) {
            Single.error(e)
        }
    }

    /**
     * Unless feature code 512 is reported unsupported, the possibly null list goes to
     * PhotovoltaicStationEncoder. Each item's packet is then sent, in order, as one group, and
     * ignoreElements keeps only completion or error.
     */
    override fun setPhotovoltaicStations(stations: List<FcPhotovoltaicStation>?): Completable {
        if (!configFeature.deviceInfo.isUnSupportFeature(512)) {
            val encoder = PhotovoltaicStationEncoder(stations)
            val items = encoder.encode()
            val packets = items.map { it.packet }
            return connector.operation(FcGroupNoResponseOperation(packets)).ignoreElements()
        }
        return UnsupportedCompletables.unsupportedCompletable("error(FcUnSupportFeatureException())")
    }

    /**
     * Same encode-and-send path as setPhotovoltaicStations, but gated by feature code 514, which
     * all four cricket methods share.
     */
    override fun setCricketLiveMatches(matches: List<FcCricketLiveMatch>?): Completable {
        if (!configFeature.deviceInfo.isUnSupportFeature(514)) {
            val encoder = CricketLiveMatchEncoder(matches)
            val items = encoder.encode()
            val packets = items.map { it.packet }
            return connector.operation(FcGroupNoResponseOperation(packets)).ignoreElements()
        }
        return UnsupportedCompletables.unsupportedCompletable("error(FcUnSupportFeatureException())")
    }

    /**
     * Differs from the live-match method only in using CricketUpcomingMatchEncoder.
     */
    override fun setCricketUpcomingMatches(matches: List<FcCricketUpcomingMatch>?): Completable {
        if (!configFeature.deviceInfo.isUnSupportFeature(514)) {
            val encoder = CricketUpcomingMatchEncoder(matches)
            val items = encoder.encode()
            val packets = items.map { it.packet }
            return connector.operation(FcGroupNoResponseOperation(packets)).ignoreElements()
        }
        return UnsupportedCompletables.unsupportedCompletable("error(FcUnSupportFeatureException())")
    }

    /**
     * Results use CricketMatchResultEncoder; on an unsupported device no packet is built and the
     * unsupported Completable is returned.
     */
    override fun setCricketMatchesResults(matches: List<FcCricketMatchResult>?): Completable {
        if (!configFeature.deviceInfo.isUnSupportFeature(514)) {
            val encoder = CricketMatchResultEncoder(matches)
            val items = encoder.encode()
            val packets = items.map { it.packet }
            return connector.operation(FcGroupNoResponseOperation(packets)).ignoreElements()
        }
        return UnsupportedCompletables.unsupportedCompletable("error(FcUnSupportFeatureException())")
    }

    /**
     * Sends a fixed-size order table through BasePacketSender rather than a packet group, under
     * the same 514 check.
     */
    override fun setCricketMatchesOrders(orderedMatchIds: List<Long>?): Completable {
        if (!configFeature.deviceInfo.isUnSupportFeature(514)) {
            // Each entry: 8-byte match id followed by its order
            val bytes = ByteArray(3 * 6)
            val bytes1 = ByteUtils.long2Bytes(orderedMatchIds?.getOrNull(0) ?: 0L)
            System.arraycopy(bytes1, 0, bytes, 0, 8)
            // Orders are the fixed positions 1 and 2: ids [100, 200] give 100's 8 bytes, then 1,
            // then 200's 8 bytes, then 2.
            bytes[8] = 1
            val bytes2 = ByteUtils.long2Bytes(orderedMatchIds?.getOrNull(1) ?: 0L)
            System.arraycopy(bytes2, 0, bytes, 9, 8)
            bytes[17] = 2

            return BasePacketSender.send(
                2.toByte(),
                (-72).toByte(),
                bytes,
                connector
            )
        }
        return UnsupportedCompletables.unsupportedCompletable("error(FcUnSupportFeatureException())")
    }

    /**
     * Decodes the reply's length-prefixed UTF-8 string with DeviceSnDecoder; a short or empty
     * reply fails the Single with FcFormatException.
     */
    override fun getDeviceSnInfo(): Single<String> {
        return connector.sendAndReceive(
            FcProtocolPacket(2.toByte(), (-35).toByte()),
            FcProtocolPacket(2.toByte(), (-34).toByte())
        ).map(com.pritezo.fitcloud.sdk.v2.features.DeviceSnDecoder)
    }

    /**
     * Follows the same request-and-decode pattern as getDeviceSnInfo, using header bytes 2 and -43
     * and LieShengVersionDecoder, which parses the same layout.
     */
    override fun getLieShengVersion(): Single<String> {
        return connector.sendAndReceive(
            FcProtocolPacket(2.toByte(), (-43).toByte()),
            FcProtocolPacket(2.toByte(), (-42).toByte())
        ).map(com.pritezo.fitcloud.sdk.v2.features.LieShengVersionDecoder)
    }
}

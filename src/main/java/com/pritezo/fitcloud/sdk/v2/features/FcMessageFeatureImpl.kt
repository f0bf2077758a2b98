/*
 * Implements the message feature by encoding requests as FcProtocolPacket frames and sending them
 * over the connector. Most commands are fire-and-forget packets with a fixed command pair and an
 * optional payload. Notification and music data are first packed into byte arrays with length
 * prefixes. Feature flags from configFeature.deviceInfo choose the notification layout and decide
 * whether stopFindDevice is offered. Incoming messages come from the connector's stream, filtered
 * to public ones.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.BasePacketSender
import com.pritezo.fitcloud.sdk.internal.ability.base.UnsupportedCompletables
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class FcMessageFeatureImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature,
) : FcMessageFeature {

    companion object {

        /**
         * Packs a notification in one of two layouts. Extended: [titleLen][title up to 64
         * bytes][2-byte big-endian textLen][text], with title and text together capped at 240
         * bytes. Legacy: a fixed 20-byte title, then the 2-byte length and up to 221 text bytes.
         * Strings are encoded as UTF-8 and cut by byte count, not by character.
         */
        fun buildPacket(
            type: Int,
            title: String?,
            text: String?,
            isSupportExtendedSize: Boolean
        ): FcProtocolPacket {
            // Null and empty strings are treated alike and add zero bytes.
            val titleSource = if (title.isNullOrEmpty()) null else title.toByteArray()
            val textSource = if (text.isNullOrEmpty()) null else text.toByteArray()

            return if (isSupportExtendedSize) {
                val titleSize = 64.coerceAtMost(titleSource?.size ?: 0)
                // Text gets what remains of 240 after the title: a 100-byte title is cut to 64,
                // leaving up to 176 text bytes, while a 10-byte title leaves 230.
                val textSize = (240 - titleSize).coerceAtMost(textSource?.size ?: 0)
                // Example: a 10-byte title and a 30-byte text give 1 + 10 + 2 + 30 = 43 bytes.
                val result = ByteArray(1 + titleSize + 2 + textSize)

                result[0] = titleSize.toByte()
                if (titleSource != null) {
                    System.arraycopy(titleSource, 0, result, 1, titleSize)
                }
                // The length is big-endian; with the 240 cap its high byte is always 0.
                result[1 + titleSize] = ((textSize shr 8) and 0xFF).toByte()
                result[1 + titleSize + 1] = (textSize and 0xFF).toByte()
                if (textSource != null) {
                    System.arraycopy(textSource, 0, result, 1 + titleSize + 2, textSize)
                }

                FcProtocolPacket(
                    4,
                    type.toByte(),
                    result
                )

            } else {
                // The legacy layout puts 20 + 2 bytes ahead of up to 221 text bytes, so the
                // payload is at most 243 bytes.
                val textSize = 221.coerceAtMost(textSource?.size ?: 0)
                val result = ByteArray(20 + 2 + textSize)

                // With no title the 20 title bytes stay zero rather than spaces.
                if (titleSource != null) {
                    val titleSize = 20.coerceAtMost(titleSource.size)
                    System.arraycopy(titleSource, 0, result, 0, titleSize)
                    // Pad the fixed-size title with spaces
                    for (i in titleSize until 20) {
                        result[i] = 32
                    }
                }
                result[20] = ((textSize shr 8) and 0xFF).toByte()
                result[20 + 1] = (textSize and 0xFF).toByte()
                if (textSource != null) {
                    System.arraycopy(textSource, 0, result, 20 + 2, textSize)
                }

                FcProtocolPacket(
                    4,
                    type.toByte(),
                    result
                )
            }
        }
    }

    override fun observerMessage(): Observable<FcMessageInfo> {
        // Only messages for which isPublicMessage() is true reach callers.
        return connector.observeMessageInfo().filter { it.isPublicMessage() }
    }

    override fun findDevice(): Completable {
        return connector.sendIgnoringResult(FcProtocolPacket(2, 59))
    }

    override fun stopFindDevice(): Completable {
        // Devices that mark feature 537 as unsupported get a failing Completable instead of a
        // packet.
        return if (configFeature.deviceInfo.isUnSupportFeature(537)) {
            UnsupportedCompletables.unsupportedCompletable("error(FcUnSupportFeatureException())")
        } else {
            connector.sendIgnoringResult(FcProtocolPacket(2, (-32).toByte()))
        }
    }

    override fun replayFindPhone(): Completable {
        return BasePacketSender.send(
            2,
            61,
            null,
            connector
        )
    }

    override fun stopFindPhone(): Completable {
        return BasePacketSender.send(
            2,
            (-104).toByte(),
            null,
            connector
        )
    }

    override fun sendNotification(type: Int, title: String?, text: String?): Completable {
        return Single.fromCallable {
            // The layout is chosen at subscription time from the current device info, not when
            // sendNotification is called.
            val isSupportExtendedSize = configFeature.deviceInfo.isSupportFeature(267)
            buildPacket(type, title, text, isSupportExtendedSize)
        }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMapCompletable { connector.sendIgnoringResult(it) }
            .doOnComplete {
                // Only after a type 1 notification is sent is an FcMessageInfo(23) dispatched
                // through the connector.
                if (type == 1) {
                    connector.dispatchMessage(FcMessageInfo(23))
                }
            }
    }

    override fun setMusicInfo(title: String, artist: String, duration: Long): Completable {
        val titleBytes = title.toByteArray()
        // The title is capped at 127 bytes and the artist at 96, so each length fits in one signed
        // byte and the payload is at most 6 + 127 + 96 = 229 bytes.
        val titleSize = 127.coerceAtMost(titleBytes.size)
        val artistBytes = artist.toByteArray()
        val artistSize = 96.coerceAtMost(artistBytes.size)
        val sizeAll = titleSize + 6 + artistSize

        val result = ByteArray(sizeAll)
        result[0] = titleSize.toByte()
        result[1] = artistSize.toByte()
        // The layout is [titleLen][artistLen][duration as 4 bytes][title][artist]; duration is
        // narrowed to Int before encoding.
        val durationBytes = ByteUtils.int2Bytes(duration.toInt(), true)
        System.arraycopy(durationBytes, 0, result, 2, 4)
        System.arraycopy(titleBytes, 0, result, 6, titleSize)
        System.arraycopy(artistBytes, 0, result, 6 + titleSize, artistSize)

        return BasePacketSender.send(
            2,
            (-108).toByte(),
            result,
            connector
        )
    }

    override fun setMusicState(playState: Int, position: Long, rate: Float): Completable {
        val size = 7
        val result = ByteArray(size)
        result[0] = playState.toByte()
        // Position is narrowed to Int and fills bytes 1 to 4, after the play state.
        val positionBytes = ByteUtils.int2Bytes(position.toInt(), true)
        System.arraycopy(positionBytes, 0, result, 1, 4)
        // Rate is sent as hundredths in two big-endian bytes: 1.5f becomes 150, which is 0x00
        // 0x96. Values above 655.35 lose their high bits.
        val rateValue = (rate * 100).toInt()
        result[1 + 4] = ((rateValue shr 8) and 0xFF).toByte()
        result[1 + 4 + 1] = (rateValue and 0xFF).toByte()
        return BasePacketSender.send(
            2,
            (-109).toByte(),
            result,
            connector
        )
    }

    override fun setCameraStatus(isOpen: Boolean): Completable {
        // An open camera is encoded as 0 and a closed one as 1.
        return connector.sendIgnoringResult(
            FcProtocolPacket(
                7,
                2,
                if (isOpen) byteArrayOf(0) else byteArrayOf(1)
            )
        )
    }

    override fun replayHangUpSms(isReject: Boolean): Completable {
        // Reject is sent as 0 and any other reply as 0xFF.
        return connector.sendIgnoringResult(
            FcProtocolPacket(
                2,
                (-106).toByte(),
                byteArrayOf(if (isReject) 0 else 0xFF.toByte())
            )
        )
    }
}

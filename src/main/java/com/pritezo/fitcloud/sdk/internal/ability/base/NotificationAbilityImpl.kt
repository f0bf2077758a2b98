/*
 * Decides whether the device accepts notifications for an app type and sends app and telephony
 * notifications to it. Support is read from a per-type bitmap in the state cache, and deviceInfo
 * answers when that bitmap is empty. App notifications merge title, content and extra into the
 * fields the device takes, depending on type 4 or feature 543. Packets are built lazily on the io
 * scheduler by FcMessageFeatureImpl.buildPacket, with the title mode taken from feature 267, and
 * are sent without waiting for a reply. A telephony notification of type 1 also dispatches
 * FcMessageInfo(23) once the send completes.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.apis.ability.base.FcNotificationAbility
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.FcMessageFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.message.FcAppType
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.message.FcTelephonyType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class NotificationAbilityImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl
) : FcNotificationAbility {

    override fun isSupportNotification(@FcAppType type: Int): Boolean {
        val byteArray = configFeature.getStateCache().getItems()
        return if (!byteArray.isNullOrEmpty()) {
            // Every 32 types take 4 bytes, bits are counted from the last byte of the group
            val length = (type / 32 + 1) * 4
            // A bitmap too short to hold the type's group means the type is not supported.
            if (byteArray.size < length) {
                false
            } else {
                val bit = type % 32
                isBitSet(byteArray, length - 1, bit)
            }
        } else {
            configFeature.deviceInfo.isSupportNotification(type)
        }
    }

    override fun sendAppNotification(
        @FcAppType type: Int,
        title: String?,
        content: String?,
        extra: String?
    ): Completable {

        // When type is 4 or feature 543 is present, the title is sent separately; otherwise
        // everything is merged into the content alone.
        val combineTitle: String?
        val combineContent: String?

        if (type == 4 || configFeature.deviceInfo.isSupportFeature(543)) {
            combineTitle = title
            // If a title is present, content is sent, or extra when content is empty. If there is
            // no title, extra is preferred over content.
            combineContent = if (!title.isNullOrEmpty()) {
                if (content.isNullOrEmpty()) {
                    extra
                } else {
                    content
                }
            } else if (extra.isNullOrEmpty()) {
                content
            } else {
                extra
            }
        } else {
            // Example: title "Ann", content "Hi" gives "Ann:Hi". If either is missing, a non-empty
            // extra wins; otherwise whichever of title or content remains is sent.
            if (title.isNullOrEmpty() || content.isNullOrEmpty()) {
                if (extra.isNullOrEmpty()) {
                    combineTitle = null
                    combineContent = if (title.isNullOrEmpty()) {
                        content
                    } else {
                        title
                    }
                } else {
                    combineTitle = null
                    combineContent = extra
                }
            } else {
                combineTitle = null
                combineContent = "$title:$content"
            }
        }

        //Nothing will be sent, directly return success
        if (combineTitle.isNullOrEmpty() && combineContent.isNullOrEmpty()) {
            return Completable.complete()
        }

        // The packet is built only on subscription, on an io thread, and the send's result is
        // ignored.
        return Single.fromCallable { buildAppPacket(type, combineTitle, combineContent) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { connector.sendIgnoringResult(it) }
    }

    override fun sendTelephonyNotification(
        @FcTelephonyType type: Int,
        phoneNumber: String,
        number: String?
    ): Completable {
        // A non-empty number goes in the title slot; otherwise phoneNumber is used, and the
        // content is null.
        return Single.fromCallable { buildTelephonyPacket(type, number, phoneNumber) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { connector.sendIgnoringResult(it) }
            .doOnComplete {
                publishMessage(type)
            }
    }

    private fun buildAppPacket(type: Int, title: String?, content: String?): FcProtocolPacket {
        val setWithTitle = configFeature.deviceInfo.isSupportFeature(267)
        return FcMessageFeatureImpl.buildPacket(type, title, content, setWithTitle)
    }

    private fun buildTelephonyPacket(
        type: Int,
        number: String?,
        phoneNumber: String
    ): FcProtocolPacket {
        val setWithTitle = configFeature.deviceInfo.isSupportFeature(267)
        return FcMessageFeatureImpl.buildPacket(
            type,
            number.takeIf { !it.isNullOrEmpty() } ?: phoneNumber,
            null,
            setWithTitle
        )
    }

    private fun isBitSet(byteArray: List<Byte>, offset: Int, bitNumber: Int): Boolean {
        // offset is the last byte of the 4-byte group, and bits move toward lower indices.
        // Example: offset 3, bit 10 gives index 2 and mask 1 shl 2.
        val byteIndex = offset - bitNumber / 8
        val byteValue = byteArray[byteIndex].toInt() and 0xFF
        val bitMask = 1 shl (bitNumber % 8)
        // The byte is masked to 0–255 first, so testing bit 7 still gives a positive result.
        return (byteValue and bitMask) > 0
    }

    private fun publishMessage(type: Int) {
        // Only type 1 dispatches a message; every other type sends and completes silently.
        if (type == 1) {
            connector.dispatchMessage(
                FcMessageInfo(23)
            )
        }
    }
}

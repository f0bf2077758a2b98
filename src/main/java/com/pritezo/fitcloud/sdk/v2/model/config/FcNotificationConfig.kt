/*
 * Holds per-app notification switches as a byte array of bit flags, which Builder writes and
 * isFlagEnabled and isNotificationListenerServiceRequired read. Each run of 32 flag values takes
 * one 4-byte group, and the builder grows the array one group at a time as higher flags are set.
 * Before sending, getProtocolBytes pads or trims the array to a length taken from the device's
 * parameter set, so bits past that length are dropped.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import androidx.annotation.IntDef
import bits.BitFlags
import com.pritezo.fitcloud.sdk.util.increaseSizeTo
import com.pritezo.fitcloud.sdk.util.reduceSizeTo
import com.pritezo.fitcloud.sdk.v2.features.DeviceParamSet
import com.pritezo.fitcloud.sdk.v2.model.BytesModel

/**
 * 设置通知提醒开关的参数
 */
class FcNotificationConfig : BytesModel {

    /**
     * The length follows the supplied array, so a null input gives a declared size of 0 instead of
     * a fixed length.
     */
    constructor(initBytes: ByteArray?) : super(initBytes?.size ?: 0, initBytes)

    /**
     * Instances come from config.toBuilder(), as the ReplaceWith says; a null initBytes gives a
     * declared size of 0.
     */
    @Suppress("DEPRECATION")
    class Builder @Deprecated(
        "Don't call constructor directed",
        ReplaceWith("config.toBuilder()")
    ) constructor(
        initBytes: ByteArray? = null
    ) : BytesModel.BytesModelBuilder(initBytes?.size ?: 0, initBytes) {

        // An empty array first gets 32 bytes (256 flags). A non-empty array keeps its size, so
        // flags past its end stay unset until setFlagEnabled grows it.
        fun setAllEnabled(enabled: Boolean): Builder {
            if (bytes.isEmpty()) {
                bytes = ByteArray(32)
            }
            if (enabled) {
                bytes.fill(0xff.toByte())
            } else {
                bytes.fill(0)
            }
            return this
        }

        fun setFlagEnabled(@Flag flag: Int, enabled: Boolean): Builder {
            // This is the byte count needed to reach the flag's 4-byte group. Flag 33 (HINGE)
            // gives (1+1)*4 = 8, and flag 9 gives 4.
            val size = flag.div(32).inc().times(4)
            if (bytes.size < size) {
                bytes = bytes.increaseSizeTo(size)
            }
            // The call passes the last byte index of the group and the flag's position within its
            // 32, so flag 33 gives index 7 and bit 1. isFlagEnabled uses the same pair, so the two
            // methods must change together.
            BitFlags.setBitEnabled(bytes, size.dec(), flag.rem(32), enabled)
            return this
        }

        fun create(): FcNotificationConfig {
            return FcNotificationConfig(bytes)
        }
    }

    /**
     * Bit offset of each notification type in the flag bytes
     */
    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        Flag.TELEPHONY,
        Flag.SMS,
        Flag.QQ,
        Flag.WECHAT,
        Flag.FACEBOOK,
        Flag.TWITTER,
        Flag.LINKEDIN,
        Flag.INSTAGRAM,
        Flag.PINTEREST,
        Flag.WHATSAPP,
        Flag.LINE,
        Flag.FACEBOOK_MESSENGER,
        Flag.KAKAO,
        Flag.SKYPE,
        Flag.EMAIL,
        Flag.TELEGRAM,
        Flag.VIBER,
        Flag.CALENDAR,
        Flag.SNAPCHAT,
        Flag.HIKE,
        Flag.YOUTUBE,
        Flag.APPLE_MUSIC,
        Flag.ZOOM,
        Flag.TIKTOK,
        Flag.GMAIL,
        Flag.OUTLOOK,
        Flag.WHATSAPP_BUSINESS,
        Flag.FASTRACK,
        Flag.TITAN,
        Flag.AMAZON,
        Flag.GPAY,
        Flag.OTHERS_APP,
        Flag.PHONE_PE,
        Flag.HINGE,
        Flag.FLIPKART,
        Flag.MY_NTRA,
        Flag.MEESHO,
        Flag.ZIVAME,
        Flag.AJIO,
        Flag.URBANIC,
        Flag.NYKAA,
        Flag.HEALTHIFY_ME,
        Flag.CULT_FIT,
        Flag.FLO,
        Flag.BUMBLE,
        Flag.UBER,
        Flag.SWIGGY,
        Flag.ZOMATO,
    )
    /**
     * The bit offsets are the constant values, not the declaration order: AMAZON is 30 and GPAY is
     * 29.
     */
    annotation class Flag {
        companion object {
            const val TELEPHONY = 0
            const val SMS = 1
            const val QQ = 2
            const val WECHAT = 3
            const val FACEBOOK = 4
            const val TWITTER = 5
            const val LINKEDIN = 6
            const val INSTAGRAM = 7
            const val PINTEREST = 8
            const val WHATSAPP = 9
            const val LINE = 10
            const val FACEBOOK_MESSENGER = 11
            const val KAKAO = 12
            const val SKYPE = 13
            const val EMAIL = 14
            const val TELEGRAM = 15
            const val VIBER = 16
            const val CALENDAR = 17
            const val SNAPCHAT = 18
            const val HIKE = 19
            const val YOUTUBE = 20
            const val APPLE_MUSIC = 21
            const val ZOOM = 22
            const val TIKTOK = 23
            const val GMAIL = 24
            const val OUTLOOK = 25
            const val WHATSAPP_BUSINESS = 26
            const val FASTRACK = 27
            const val TITAN = 28
            const val AMAZON = 30
            const val GPAY = 29
            const val OTHERS_APP = 31
            const val PHONE_PE = 32
            const val HINGE = 33
            const val FLIPKART = 34
            const val MY_NTRA = 35
            const val MEESHO = 36
            const val ZIVAME = 37
            const val AJIO = 38
            const val URBANIC = 39
            const val NYKAA = 40
            const val HEALTHIFY_ME = 41
            const val CULT_FIT = 42
            const val FLO = 43
            const val BUMBLE = 44
            const val UBER = 45
            const val SWIGGY = 46
            const val ZOMATO = 47
        }
    }

    internal override fun getProtocolBytes(
        deviceInfo: FcDeviceInfo,
        abilityLimitConfig: DeviceParamSet
    ): ByteArray {
        // The expected length is the parameter-set item count rounded up to a multiple of 4, with
        // a minimum of 4. Zero or null items give 4, 48 gives 48, and 50 gives (12+1)*4 = 52.
        val size = abilityLimitConfig.getItems()?.size ?: 0
        val result = if (size == 0) {
            4
        } else {
            if (size % 4 == 0) {
                size
            } else {
                (size / 4 + 1) * 4
            }
        }
        // With no stored bytes, an all-zero array of the expected length is sent.
        val response = bytes ?: return ByteArray(result)
        // Longer arrays are cut to result and shorter ones are padded, so the returned array has
        // exactly result bytes.
        return if (response.size == result) {
            response
        } else if (response.size > result) {
            response.reduceSizeTo(result)
        } else {
            response.increaseSizeTo(result)
        }
    }

    val isNotificationListenerServiceRequired: Boolean
        get() {
            val response = bytes ?: return false
            // This is true once any bit in any byte is set. Null bytes count as no flags.
            return response.any { it.toInt() != 0 }
        }

    /**
     * Check whether a notification flag is enabled.
     */
    fun isFlagEnabled(@Flag flag: Int): Boolean {
        val response = bytes ?: return false
        // A flag whose 4-byte group lies past the end of the array reads as disabled instead of
        // indexing out of range.
        if (response.size < (flag / 32 + 1) * 4) {
            return false
        }
        return BitFlags.isBitEnabled((flag / 32 + 1) * 4 - 1, flag % 32, response)
    }
}

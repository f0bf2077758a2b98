/*
 * Integer codes for notification kinds, built as constants on a parameterless annotation with
 * binary retention, like the other code holders. Call states take 1 to 3. App codes 4 to 44 match
 * FcAppType name for name, and OTHERS_APP is 0xFF.
 */
package com.pritezo.fitcloud.sdk.v2.model.message

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class FcNotificationType {

    companion object {
        const val TELEPHONY_INCOMING = 1
        const val TELEPHONY_ANSWERED = 2
        const val TELEPHONY_REJECTED = 3
        const val SMS = 4
        const val QQ = 5
        const val WECHAT = 6
        const val FACEBOOK = 7
        const val TWITTER = 8
        const val LINKEDIN = 9
        const val INSTAGRAM = 10
        const val PINTEREST = 11
        const val WHATSAPP = 12
        const val LINE = 13
        const val FACEBOOK_MESSENGER = 14
        const val KAKAO = 15
        const val SKYPE = 16
        const val EMAIL = 17
        const val TELEGRAM = 18
        const val VIBER = 19
        const val CALENDAR = 20
        const val SNAPCHAT = 21

        const val HIKE = 33
        const val YOUTUBE = 34
        const val APPLE_MUSIC = 35
        const val ZOOM = 36
        const val TIKTOK = 37
        const val GMAIL = 38
        const val OUTLOOK = 39
        const val WHATSAPP_BUSINESS = 40
        const val FASTRACK = 41
        const val TITAN = 42
        const val GPAY = 43
        const val AMAZON = 44

        /**
         * TELEPHONY_MISSED is 25. That falls in the 22 to 32 gap between SNAPCHAT and HIKE, so it
         * equals no app code.
         */
        const val TELEPHONY_MISSED = 25

        //其他APP
        const val OTHERS_APP = 0xFF
    }
}

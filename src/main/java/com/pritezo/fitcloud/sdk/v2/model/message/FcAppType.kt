/*
 * Integer codes that identify a source app, kept as constants in the companion object of an
 * annotation class that takes no parameters. The annotation has binary retention, and callers read
 * the codes as FcAppType.WHATSAPP and so on. Codes 4 to 44 equal the same-named codes in
 * FcNotificationType, and this list goes on to 60.
 */
package com.pritezo.fitcloud.sdk.v2.model.message

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class FcAppType {

    companion object {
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

        /**
         * The codes skip 22 through 32, and HIKE picks up again at 33.
         */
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
        const val PHONE_PE = 45
        const val HINGE = 46
        const val FLIPKART = 47
        const val MY_NTRA = 48
        const val MEESHO = 49
        const val ZIVAME = 50
        const val AJIO = 51
        const val URBANIC = 52
        const val NYKAA = 53
        const val HEALTHIFY_ME = 54
        const val CULT_FIT = 55
        const val FLO = 56
        const val BUMBLE = 57
        const val UBER = 58
        const val SWIGGY = 59
        const val ZOMATO = 60

        /**
         * OTHERS_APP is 0xFF, which is 255, far above the last named app code of 60.
         */
        const val OTHERS_APP = 0xFF
    }
}

/*
 * Holds Android package-name strings as compile-time constants, grouped by app family, for
 * messaging, email, SMS/MMS, social, video and music apps. The object has no state or behaviour,
 * and each member is a const val, so every use is inlined at compile time. They can be compared
 * against the package name of an app that posts something, such as a notification's source
 * package.
 */
package com.pritezo.wearkit.base.utils.notification

object CommonAppPackage {

    /**
     * Facebook apps
     */
    const val FACEBOOK = "com.facebook.katana"
    const val FACEBOOK_MESSENGER = "com.facebook.orca"

    /**
     * The numeric suffixes of the EMAIL_ constants are labels, not positions: 17 to 19 sit beside
     * 1, and 20 comes last, so new entries need a fresh suffix rather than the next line's number.
     */
    const val EMAIL_1 = "com.google.android.gm"
    const val EMAIL_17 = "com.google.android.apps.inbox"
    const val EMAIL_18 = "com.android.email"
    const val EMAIL_19 = "com.google.android.gm.lite"

    const val EMAIL_2 = "com.tencent.androidqqmail"
    const val EMAIL_3 = "com.netease.mail"
    const val EMAIL_4 = "com.netease.mobimail"
    const val EMAIL_5 = "com.yahoo.mobile.client.android.mail"
    const val EMAIL_6 = "com.microsoft.office.outlook"
    const val EMAIL_7 = "com.my.mail"
    const val EMAIL_8 = "com.mailbox.email"
    const val EMAIL_9 = "com.appple.app.email"
    const val EMAIL_10 = "com.tohsoft.mail.email.emailclient"
    const val EMAIL_11 = "ru.mail.mailapp"
    const val EMAIL_12 = "me.bluemail.mail"
    const val EMAIL_13 = "net.daum.android.solmail"
    const val EMAIL_14 = "ch.protonmail.android"
    const val EMAIL_15 = "park.outlook.sign.in.clint"
    const val EMAIL_16 = "park.yahoo.sign.in.app"
    const val EMAIL_20 = "com.huawei.email"

    /**
     * Twitter
     */
    const val TWITTER = "com.twitter.android"

    /**
     * SMS and MMS
     */
    const val SMS_STANDARD = "com.android.mms"
    /**
     * Besides the standard messaging package, four vendor or platform variants are kept, so a
     * check for SMS apps has to test each of them.
     */
    const val SMS_OTHERS = "com.android.messaging"
    const val SMS_GOOGLE = "com.google.android.apps.messaging"
    const val SMS_SAMSUNG = "com.samsung.android.messaging"
    const val SMS_ONE_PLUS = "com.oneplus.mms"
    /**
     * The MMS service package is listed apart from the user-facing messaging apps.
     */
    const val MMS_SERVICE = "com.android.mms.service"

    /**
     * Skype apps
     */
    const val SKYPE_STANDARD = "com.skype.raider"
    const val SKYPE_INSIDER = "com.skype.insiders"
    const val SKYPE_ROVER = "com.skype.rover"

    /**
     * WhatsApp
     */
    const val WHATS_APP = "com.whatsapp"
    /**
     * Two package names exist for this family, so a match has to test both.
     */
    const val WHATS_APP_BUSINESS = "com.whatsapp.w4b"

    /**
     * Instagram
     */
    const val INSTAGRAM = "com.instagram.android"

    /**
     * Viber
     */
    const val VIBER = "com.viber.voip"


    /**
     * Pinterest
     */
    const val PINTEREST = "com.pinterest"

    /**
     * Snapchat
     */
    const val SNAPCHAT = "com.snapchat.android"

    /**
     * Youtube
     */
    const val YOUTUBE = "com.google.android.youtube"

    const val QQ = "com.tencent.mobileqq"

    const val KAKAO_TALK = "com.kakao.talk"

    const val APPLE_MUSIC = "com.apple.android.music"

    const val TELEGRAM = "org.telegram.messenger"

    const val LINE = "jp.naver.line.android"

    const val WECHAT = "com.tencent.mm"

    /**
     *TikTok
     */
    const val TIKTOK_STANDARD = "com.ss.android.ugc.trill"
    /**
     * Two package names are kept for this family as well.
     */
    const val TIKTOK_MUSICAL_LY = "com.zhiliaoapp.musically"

    /**
     *Zoom
     */
    const val ZOOM = "us.zoom.videomeetings"

    /**
     *LinkedIn
     */
    const val LINKEDIN = "com.linkedin.android"

    /**
     *Hike
     */
    const val HIKE = "com.bsb.hike"
}

/*
 * Decides whether a posted status bar notification should be forwarded and with which type number,
 * based on the package name of the posting app. onCreate fills a package map once from the bits of
 * getAppSupportFlags, calling the email and calendar hooks only when their bits are set, and
 * records whether apps without an entry may pass. getNotificationType looks up that map, so it
 * relies on onCreate having run first. It then checks the entry's flag against the connector's
 * notification config.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.content.Context
import android.service.notification.StatusBarNotification
import com.pritezo.fitcloud.sdk.v2.model.message.FcNotificationType
import timber.log.Timber
import bits.BitFlags

abstract class AbsNotificationListenerService2 : AbsNotificationListenerService() {

    /**
     * flag is the bit index tested with notificationConfig.isFlagEnabled, and type is what
     * getNotificationType returns; for example, WhatsApp uses flag 9 and type 12.
     */
    data class PackageConfig(val flag: Int, @FcNotificationType val type: Int)

    /**
     * Keyed by package name and only written in loadSupportedApps. Several packages may share one
     * PackageConfig instance, as the Skype, email and calendar entries do.
     */
    private val packageConfigs = HashMap<String, PackageConfig>()

    /**
     * Stays false until onCreate reads the highest bit of getAppSupportFlags.
     */
    private var notifyUnsupportedApps = false

    /**
     * Bit 2^n enables the app whose config flag is n, so 8 enables flag 3. The Int.MIN_VALUE bit
     * enables apps with no entry. This is called twice during onCreate, so it should return the
     * same value each time.
     */
    abstract fun getAppSupportFlags(): Int

    /**
     * Only called if email notification is enabled in [getAppSupportFlags].
     *
     * @return package names of the email apps to notify, or `null` for none
     */
    open fun getAppSupportEmails(): Set<String>? {
        // A new mutable set is built on each call; it is read once by loadSupportedApps, and only
        // when bit 16384 is set.
        return mutableSetOf(
            "com.google.android.gm", //gmail
            "com.tencent.androidqqmail", //qq email
            "com.netease.mail", //163 email
            "com.netease.mobimail", //126 email
            "com.yahoo.mobile.client.android.mail", //yahoo email
            "com.microsoft.office.outlook", //outlook
            "com.my.mail", //mail ru
            "com.mailbox.email", //mailbox
            "com.appple.app.email", //e mail
            "com.tohsoft.mail.email.emailclient", //super mail
            "ru.mail.mailapp",
            "me.bluemail.mail", //bluemail
            "net.daum.android.solmail", //daum email
            "ch.protonmail.android", //proton email
            "park.outlook.sign.in.clint", //outlook
            "park.yahoo.sign.in.app", //yahoo email
            "com.google.android.apps.inbox", //google mail inbox
            "com.android.email", //system email
            "com.google.android.gm.lite", //google mail lite

            )
    }

    /**
     * Only called if calendar notification is enabled in [getAppSupportFlags].
     *
     * @return package names of the calendar apps to notify, or `null` for none
     */
    open fun getAppSupportCalendars(): Set<String>? {
        // With this default, setting bit 131072 adds no calendar packages.
        return null
    }

    /**
     * @return the notification type for the app that posted [sbn], 255 for other apps
     * when they are enabled, or null if the notification should not be shown
     */
    override fun getNotificationType(context: Context, sbn: StatusBarNotification): Int? {
        val appPackage = sbn.packageName
        val config = packageConfigs[appPackage]
        // Unknown packages are rejected here, before the SDK is touched, unless the fallback is
        // on.
        if (config == null && !notifyUnsupportedApps) {
            Timber.tag("Fc#NLS").i("App un support")
            return null
        }
        val connector = getFcSDK(this).connector
        val notificationConfig = connector.configFeature().notificationConfig
        // A known app passes only if its own flag is enabled in the device notification config,
        // even though its support bit was already set.
        if (config != null) {
            if (!notificationConfig.isFlagEnabled(config.flag)) {
                Timber.tag("Fc#NLS").i("flag ${config.flag} disabled")
                return null
            }
        } else {
            // Every app without an entry shares this one flag, so they are all enabled or disabled
            // together.
            val unSupportedFlag = 31
            if (!notificationConfig.isFlagEnabled(unSupportedFlag)) {
                Timber.tag("Fc#NLS").i("flag $unSupportedFlag disabled")
                return null
            }
        }
        // For example, com.whatsapp with flag 9 enabled returns 12, and an unlisted app returns
        // 255 when flag 31 is enabled.
        return if (config != null) config.type else 255
    }

    override fun onCreate() {
        super.onCreate()
        // The elapsed time is only logged and does not affect behaviour.
        val startTime = System.currentTimeMillis()
        loadSupportedApps()
        val costTime = System.currentTimeMillis() - startTime
        Timber.tag("Fc#NLS").i("onCreate %d", costTime)
        // The highest bit enables notifications from apps without their own config
        notifyUnsupportedApps = BitFlags.hasFlag(getAppSupportFlags(), Int.MIN_VALUE)
    }

    private fun loadSupportedApps() {
        // Entries are added in this order, so a later put for the same package wins. For example,
        // a package returned by both the email and calendar hooks ends up with PackageConfig(17,
        // 20).
        val flags = getAppSupportFlags()
        if (BitFlags.hasFlag(flags, 4)) {
            packageConfigs["com.tencent.mobileqq"] = PackageConfig(2, 5)
        }
        if (BitFlags.hasFlag(flags, 8)) {
            packageConfigs["com.tencent.mm"] = PackageConfig(3, 6)
        }
        if (BitFlags.hasFlag(flags, 16)) {
            packageConfigs["com.facebook.katana"] = PackageConfig(4, 7)
        }
        if (BitFlags.hasFlag(flags, 32)) {
            packageConfigs["com.twitter.android"] = PackageConfig(5, 8)
        }
        if (BitFlags.hasFlag(flags, 64)) {
            packageConfigs["com.linkedin.android"] = PackageConfig(6, 9)
        }
        if (BitFlags.hasFlag(flags, 128)) {
            packageConfigs["com.instagram.android"] =
                PackageConfig(7, 10)
        }
        if (BitFlags.hasFlag(flags, 256)) {
            packageConfigs["com.pinterest"] = PackageConfig(8, 11)
        }
        if (BitFlags.hasFlag(flags, 512)) {
            packageConfigs["com.whatsapp"] = PackageConfig(9, 12)
        }
        if (BitFlags.hasFlag(flags, 1024)) {
            packageConfigs["jp.naver.line.android"] = PackageConfig(10, 13)
        }
        if (BitFlags.hasFlag(flags, 2048)) {
            packageConfigs["com.facebook.orca"] = PackageConfig(11, 14)
        }
        if (BitFlags.hasFlag(flags, 4096)) {
            packageConfigs["com.kakao.talk"] = PackageConfig(12, 15)
        }
        if (BitFlags.hasFlag(flags, 8192)) {
            // Both Skype packages share this one instance, so they report the same type, 16.
            val config = PackageConfig(13, 16)
            packageConfigs["com.skype.raider"] = config
            packageConfigs["com.skype.rover"] = config //Skype Lite
        }
        if (BitFlags.hasFlag(flags, 16384)) {
            val config = PackageConfig(14, 17)
            // A null result or an empty set adds no email entries.
            val emailApps = getAppSupportEmails()
            emailApps?.forEach {
                packageConfigs[it] = config
            }
        }
        if (BitFlags.hasFlag(flags, 32768)) {
            packageConfigs["org.telegram.messenger"] =
                PackageConfig(15, 18)
        }
        if (BitFlags.hasFlag(flags, 65536)) {
            packageConfigs["com.viber.voip"] = PackageConfig(16, 19)
        }
        if (BitFlags.hasFlag(flags, 131072)) {
            val config = PackageConfig(17, 20)
            val calendarApps = getAppSupportCalendars()
            calendarApps?.forEach {
                packageConfigs[it] = config
            }
        }
        if (BitFlags.hasFlag(flags, 262144)) {
            packageConfigs["com.snapchat.android"] = PackageConfig(18, 21)
        }
        if (BitFlags.hasFlag(flags, 524288)) {
            // Types run flag plus 3 up to 21 but continue from 33 here, so the type cannot be
            // derived from the flag.
            packageConfigs["com.bsb.hike"] = PackageConfig(19, 33)
        }
        if (BitFlags.hasFlag(flags, 1048576)) {
            packageConfigs["com.google.android.youtube"] =
                PackageConfig(20, 34)
        }
        if (BitFlags.hasFlag(flags, 4194304)) {
            packageConfigs["us.zoom.videomeetings"] = PackageConfig(22, 36)
        }
        if (BitFlags.hasFlag(flags, 8388608)) {
            packageConfigs["com.ss.android.ugc.trill"] =
                PackageConfig(23, 37)
        }
    }
}

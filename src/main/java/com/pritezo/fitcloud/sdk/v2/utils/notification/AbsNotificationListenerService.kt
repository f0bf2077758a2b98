/*
 * Converts posted status-bar notifications into text and forwards them through the FcSDK
 * connector's message feature. For each post, the subclass first picks a notification type, and a
 * null type stops processing. An optional subclass parser comes next, then a per-package call into
 * StatusBarNotificationUtil. Empty results are dropped, and the same text repeated by one package
 * within 500 ms is suppressed. The listener lifecycle callbacks register and unregister the
 * service for music control, Gmail ids are tracked until their notification is removed, and both
 * caches are cleared under severe memory pressure.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.app.Notification
import android.content.ComponentCallbacks2
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.SparseBooleanArray
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.model.message.FcNotificationType
import timber.log.Timber
import kotlin.math.abs

abstract class AbsNotificationListenerService : NotificationListenerService() {

    /**
     * Keyed by package name, this holds the last non-empty text and its post time for duplicate
     * suppression. It is overwritten on every non-empty post, including posts that end up
     * suppressed.
     */
    private val lastTexts = HashMap<String, CacheText>()
    /**
     * Holds ids of Gmail notifications whose text was already forwarded. SparseBooleanArray
     * returns false for ids it has never seen, and 5 is only the initial capacity.
     */
    private val gmailIds = SparseBooleanArray(5)

    override fun onCreate() {
        super.onCreate()
        // The service is not registered for music control until the listener is actually
        // connected.
        getFcSDK(this).connector.musicControlNotificationListenerService(null)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Timber.tag(TAG).i("onListenerConnected")
        getFcSDK(this).connector.musicControlNotificationListenerService(this)
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Timber.tag(TAG).i("onListenerDisconnected")
        getFcSDK(this).connector.musicControlNotificationListenerService(null)
        // After unregistering, asks NotificationListenerServiceUtil to rebind this concrete
        // subclass.
        NotificationListenerServiceUtil.requestRebind(this, this.javaClass)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val notification = sbn?.notification ?: return
        val packageName = sbn.packageName
        if (packageName.isNullOrEmpty()) {
            return
        }

        Timber.tag(TAG).i("mmm onNotificationPosted:%s", packageName)

        // The subclass decides whether this package is forwarded at all; a null type returns
        // before any parsing work.
        val type = getNotificationType(this, sbn) ?: return

        var content: String? = null
        val parser = parser(sbn)
        // A subclass result wins only when consumed is true, even if its content is null, which is
        // then dropped below. A non-null result with consumed false falls through to the built-in
        // per-package parsing.
        if (parser != null && parser.consumed) {
            content = parser.content
        } else {
            when (packageName) {
                PACKAGE_WHATS_APP, PACKAGE_WHATS_APP_EXTRA -> {
                    content = StatusBarNotificationUtil.parserWhatsApp(notification)
                }
                PACKAGE_LINE -> {
                    content =
                        StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(11, 0), false, null)
                }
                PACKAGE_INSTAGRAM, PACKAGE_TELEGRAM -> {
                    content =
                        StatusBarNotificationUtil.parserNotification(notification, 2, intArrayOf(11), false, ": ")
                }
                PACKAGE_WECHAT -> {
                    content = StatusBarNotificationUtil.parserWeChat(notification)
                }
                PACKAGE_SMS, PACKAGE_EMAIL_6, PACKAGE_QQ -> {
                    //SMS, Outlook, QQ
                    content = StatusBarNotificationUtil.parserQQWeChat(notification)
                }
                PACKAGE_VIBER -> {
                    // Ongoing notifications are skipped unless they are messages
                    val isMsg = Notification.CATEGORY_MESSAGE == notification.category
                    if (sbn.isOngoing && !isMsg) {
                        content = null
                    } else {
                        content = StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(11), false, null)
                    }
                }
                PACKAGE_EMAIL_1, PACKAGE_EMAIL_19 -> {
                    //use onNotificationRemoved
                    if (gmailIds[sbn.id]) {
                        content = null
                    } else {
                        content = StatusBarNotificationUtil.parserGmail(notification)
                        if (!content.isNullOrEmpty()) {
                            gmailIds.put(sbn.id, true)
                        }
                    }
                }
                PACKAGE_SKYPE -> {
                    content = StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(20, 11), true, ": ")
                }
                PACKAGE_SKYPE_EXTRA -> {
                    content = StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(20, 11), true, ": ")
                }
                PACKAGE_FACEBOOK_MESSENGER -> {
                    content = StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(0), false, null)
                }
                PACKAGE_TWITTER -> {
                    content = StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(0), false, null)
                }
                PACKAGE_EMAIL_2 -> {
                    content = StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(0), false, null)
                }
                PACKAGE_EMAIL_3, PACKAGE_EMAIL_4 -> {
                    content = StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(22), false, null)
                }
                else -> {
                    content = parseDefault(notification)
                }
            }
        }
        Timber.tag(TAG).i("content:%s", content)
        // Covers packages and parsers that produced nothing, as well as the skipped Viber and
        // Gmail cases.
        if (content.isNullOrEmpty()) {
            return
        }

        val cacheText = CacheText(content, sbn.postTime)
        val lastCacheText = lastTexts[packageName]
        // The new entry is stored before the comparison, so each post is compared with the
        // immediately preceding one from the same package.
        lastTexts[packageName] = cacheText
        if (lastCacheText != null) {
            // For example, the same text posted at 1000 and 1400 ms differs by 400, which is under
            // 500, so it is suppressed. At 1500 ms the difference is 500, which is not under 500,
            // so it is sent. abs covers post times that arrive out of order.
            if (lastCacheText.text == cacheText.text && abs(lastCacheText.timStamp - cacheText.timStamp) < 500L) {
                return
            }
        }

        // Errors from sending are turned into completion, and the subscription is fire-and-forget,
        // with no disposable kept.
        getFcSDK(this).connector.messageFeature().sendNotification(type, null, content).onErrorComplete().subscribe()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        val packageName = sbn?.packageName
        if (sbn == null || packageName.isNullOrEmpty()) {
            return
        }
        Timber.tag(TAG).i("onNotificationRemoved:%s", packageName)
        when (packageName) {
            PACKAGE_EMAIL_1, PACKAGE_EMAIL_19 -> {
                // Removing the id lets a later notification reusing it be forwarded again.
                gmailIds.delete(sbn.id)
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Timber.tag(TAG).i("onTrimMemory:%d", level)
        // Only TRIM_MEMORY_COMPLETE or higher clears the caches. Afterwards a repeated text is no
        // longer suppressed, and open Gmail notifications may be forwarded again on their next
        // update.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            lastTexts.clear()
            gmailIds.clear()
        }
    }

    /**
     * Called on every lifecycle callback and every post, so it should return the same SDK instance
     * each time.
     */
    abstract fun getFcSDK(context: Context): FcSDK

    /**
     * A non-null result is passed unchanged as the type to sendNotification.
     */
    @FcNotificationType
    abstract fun getNotificationType(context: Context, sbn: StatusBarNotification): Int?

    open fun parser(sbn: StatusBarNotification): ParserResult? {
        // With the default null result, the per-package branch in onNotificationPosted is always
        // used.
        return null
    }

    /**
     * Fallback for every package without its own branch, including packages that have constants in
     * the companion but no case in the when.
     */
    private fun parseDefault(notification: Notification): String? {
        return StatusBarNotificationUtil.parserNotification(notification, 0, intArrayOf(0, 10), false, null)
    }

    /**
     * Pairs a text with its sbn.postTime in milliseconds, so a repeat can be checked against the
     * 500 ms window.
     */
    private data class CacheText(val text: String, val timStamp: Long)

    /**
     * Returned by parser overrides: consumed true means content is taken as the final text and
     * built-in parsing is skipped.
     */
    data class ParserResult(
        val consumed: Boolean,
        val content: String?,
    )

    /**
     * These package names are compared against sbn.packageName. Only those named in the when
     * branches get dedicated parsing, and the rest go to parseDefault.
     */
    companion object {
        const val TAG = "Fc#NLS"

        const val PACKAGE_SMS = "com.android.mms"
        const val PACKAGE_WHATS_APP = "com.whatsapp"
        const val PACKAGE_WHATS_APP_EXTRA = "com.whatsapp.w4b"
        const val PACKAGE_INSTAGRAM = "com.instagram.android"
        const val PACKAGE_FACEBOOK_MESSENGER = "com.facebook.orca"
        const val PACKAGE_FACEBOOK = "com.facebook.katana"
        const val PACKAGE_TWITTER = "com.twitter.android"
        const val PACKAGE_LINKEDIN = "com.linkedin.android"
        const val PACKAGE_PINTEREST = "com.pinterest"
        const val PACKAGE_SNAPCHAT = "com.snapchat.android"
        const val PACKAGE_HIKE = "com.bsb.hike"

        const val PACKAGE_ZOOM = "us.zoom.videomeetings"
        const val PACKAGE_LINE = "jp.naver.line.android"
        const val PACKAGE_TIKTOK = "com.ss.android.ugc.trill"
        const val PACKAGE_TELEGRAM = "org.telegram.messenger"
        const val PACKAGE_WECHAT = "com.tencent.mm"
        const val PACKAGE_QQ = "com.tencent.mobileqq"
        const val PACKAGE_SKYPE = "com.skype.raider"
        const val PACKAGE_SKYPE_EXTRA = "com.skype.rover"
        const val PACKAGE_KAKAO = "com.kakao.talk"
        const val PACKAGE_VIBER = "com.viber.voip"

        const val PACKAGE_YOUTUBE = "com.google.android.youtube"

        const val PACKAGE_EMAIL_1 = "com.google.android.gm"
        const val PACKAGE_EMAIL_2 = "com.tencent.androidqqmail" // QQ Mail
        const val PACKAGE_EMAIL_3 = "com.netease.mail" // NetEase Mail
        const val PACKAGE_EMAIL_4 = "com.netease.mobimail" // 163 Mail Master
        const val PACKAGE_EMAIL_5 = "com.yahoo.mobile.client.android.mail"// Yahoo Mail
        const val PACKAGE_EMAIL_6 = "com.microsoft.office.outlook"
        const val PACKAGE_EMAIL_7 = "com.my.mail"
        const val PACKAGE_EMAIL_8 = "com.mailbox.email"
        const val PACKAGE_EMAIL_9 = "com.appple.app.email"

        const val PACKAGE_EMAIL_10 = "com.tohsoft.mail.email.emailclient"
        const val PACKAGE_EMAIL_11 = "ru.mail.mailapp"

        const val PACKAGE_EMAIL_12 = "me.bluemail.mail" // Blue Mail
        const val PACKAGE_EMAIL_13 = "net.daum.android.solmail" // Daum mail
        const val PACKAGE_EMAIL_14 = "ch.protonmail.android" // ProtonMail
        const val PACKAGE_EMAIL_15 = "park.outlook.sign.in.clint"
        const val PACKAGE_EMAIL_16 = "park.yahoo.sign.in.app"

        const val PACKAGE_EMAIL_17 = "com.google.android.apps.inbox" // Email google Inbox
        const val PACKAGE_EMAIL_18 = "com.android.email" // Email
        const val PACKAGE_EMAIL_19 = "com.google.android.gm.lite"
    }
}

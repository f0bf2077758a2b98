package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.fitcloud.sdk.v2.model.message.FcAppType
import com.pritezo.fitcloud.sdk.v2.model.message.FcTelephonyType
import io.reactivex.rxjava3.core.Completable

/**
 * Check isSupportNotification with the matching flag before sending. phoneNumber is required for
 * telephony, and the other texts may be null.
 */
interface FcNotificationAbility {
    /**
     * Determine whether a specified flag can be used to send notifications
     */
    fun isSupportNotification(@FcNotificationConfig.Flag flag: Int): Boolean

    /**
     * Send app notification
     *
     * @param type type
     * @param title notification title (nickname)
     * @param content notification content (message)
     * @param tickerText notification ticker
     */
    @CheckResult
    fun sendAppNotification(@FcAppType type: Int, title: String?, content: String?, tickerText: String?): Completable

    /**
     * Send telephony notification
     *
     * @param type type
     * @param phoneNumber notification content (phone number)
     * @param name notification title (contact name)
     */
    @CheckResult
    fun sendTelephonyNotification(@FcTelephonyType type: Int, phoneNumber: String, name: String?): Completable
}

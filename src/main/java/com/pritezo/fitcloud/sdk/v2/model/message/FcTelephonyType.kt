package com.pritezo.fitcloud.sdk.v2.model.message

/**
 * The call notices a FcNotificationType telephony value tells: incoming, answered, rejected, missed.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FcTelephonyType

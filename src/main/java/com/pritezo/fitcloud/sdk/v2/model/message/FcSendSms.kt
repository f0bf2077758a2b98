/*
 * An immutable phone number and SMS text pair, compared by value.
 */
package com.pritezo.fitcloud.sdk.v2.model.message

data class FcSendSms(
    val phoneNumber: String,
    val content: String,
)

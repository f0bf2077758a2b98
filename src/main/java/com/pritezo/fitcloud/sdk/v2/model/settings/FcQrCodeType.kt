/*
 * A source-retained annotation that marks QR code type values and declares no constants.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

@Retention(AnnotationRetention.SOURCE)
annotation class FcQrCodeType

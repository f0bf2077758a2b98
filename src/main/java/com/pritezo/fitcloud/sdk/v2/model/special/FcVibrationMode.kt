/*
 * Declares a marker annotation with no members, kept only in source.
 */
package com.pritezo.fitcloud.sdk.v2.model.special

@Retention(AnnotationRetention.SOURCE)
annotation class FcVibrationMode

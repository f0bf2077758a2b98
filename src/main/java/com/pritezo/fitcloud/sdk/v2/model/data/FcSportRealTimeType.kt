/*
 * A source-only marker annotation for real-time sport types that declares no values.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

@Retention(AnnotationRetention.SOURCE)
annotation class FcSportRealTimeType

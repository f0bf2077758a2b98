package com.pritezo.fitcloud.sdk.v2.model.data

/** The kinds of data a sync brings; see FcSyncData for each. */
@Retention(AnnotationRetention.SOURCE)
annotation class FcSyncDataType

package com.pritezo.fitcloud.sdk.v2.utils.annotation

/**
 * Marks an API whose behaviour depends on the watch firmware and may change or go away.
 * Documentation only.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class IndeterminateApi

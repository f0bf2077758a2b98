package com.renlaren.baselib.base.utils

/**
 * Marks a String that holds one of the app's language types (see MultiLanguageUtil).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class LanguageConst

package com.pritezo.wearkit.base.utils

/**
 * A wrapper object to encapsulate a value (could be `null`).
 */
data class Optional<out T>(val value: T?)

@file:JvmName("ByteArrays")

package com.pritezo.fitcloud.sdk.util

/** A copy grown to [size] bytes, zero-filled at the end. */
fun ByteArray.increaseSizeTo(size: Int): ByteArray = if (this.size >= size) this else copyOf(size)

/** A copy cut down to its first [size] bytes. */
fun ByteArray.reduceSizeTo(size: Int): ByteArray = if (this.size <= size) this else copyOf(size)

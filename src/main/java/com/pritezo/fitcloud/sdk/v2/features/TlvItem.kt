/*
 * Holds one decoded type-length-value record: its type byte and payload.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class TlvItem(val type: Byte, val data: ByteArray)

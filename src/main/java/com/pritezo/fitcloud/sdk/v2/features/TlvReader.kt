/*
 * Reads type-length-value records one at a time, with offset moving forward through data on each
 * call.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class TlvReader(val data: ByteArray) {

    var offset: Int = 0


    /**
     * A type mismatch still consumes the record.
     */
    fun readItemOfType(type: Byte): TlvItem? {
        val item = readItem() ?: return null
        if (item.type != type) return null
        return item
    }

    fun readItem(): TlvItem? {
        if (offset >= data.size) return null

        val type = data[offset++]
        if (offset >= data.size) return null

        val length = data[offset++].toUByte().toInt()
        var item: TlvItem? = null
        // Zero-length or truncated records yield null while offset still advances; [1,0,2,1,9]
        // gives null, then type 2 with payload [9].
        if (length > 0) {
            if (data.size >= offset + length) {
                val payload = ByteArray(length)
                System.arraycopy(data, offset, payload, 0, length)
                item = TlvItem(type, payload)
            }
        }
        offset += length

        return item
    }
}

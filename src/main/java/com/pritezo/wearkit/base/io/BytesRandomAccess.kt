/*
 * Serves IORandomAccess reads from a non-empty in-memory byte array through one cursor that seek
 * sets and each read advances.
 */
package com.pritezo.wearkit.base.io

import java.io.IOException

class BytesRandomAccess @Throws(IOException::class) constructor(byteArray: ByteArray) : IORandomAccess {
    private val data: ByteArray = byteArray
    private var position = 0
    init {
        if (data.isEmpty()){
            throw IOException("byteArray empty")
        }
    }


    override fun length(): Long {
        return data.size.toLong()
    }

    override fun read(b: ByteArray): Int {
        return read(b, 0, b.size)
    }

    override fun readByte(): Byte {
        return data[position++]
    }

    @Throws(IOException::class)
    override fun seek(pos: Long) {
        if (pos < 0) {
            throw IOException("offset < 0: ${pos}")
        }
        // Offsets must lie inside the array, so seeking to the length itself throws.
        if (pos >= data.size) {
            throw IOException("offset >= ${data.size}: ${pos}")
        }
        position = pos.toInt()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        // The copy is limited to the bytes left after the cursor. With 10 bytes, cursor 7 and len
        // 5, it copies 3 and leaves the cursor at 10, and later calls return 0.
        val copy = len.coerceAtMost(data.size - this.position)
        System.arraycopy(data,this.position,b,off,copy)
        this.position += copy
        return copy
    }

}

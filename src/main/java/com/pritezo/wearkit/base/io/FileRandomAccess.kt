/*
 * Adapts a RandomAccessFile to IORandomAccess by passing each call straight to the file. The
 * file's own pointer, end-of-file results and IOExceptions therefore apply unchanged.
 */
package com.pritezo.wearkit.base.io

import java.io.IOException
import java.io.RandomAccessFile

class FileRandomAccess(private val file: RandomAccessFile) : IORandomAccess {
    @Throws(IOException::class)
    override fun length(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray): Int {
        return file.read(b)
    }

    @Throws(IOException::class)
    override fun readByte(): Byte {
        return file.readByte()
    }

    @Throws(IOException::class)
    override fun seek(pos: Long) {
        file.seek(pos)
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        // At end of file RandomAccessFile returns -1 here, where the byte-array source returns 0.
        return file.read(b, off, len)
    }

}

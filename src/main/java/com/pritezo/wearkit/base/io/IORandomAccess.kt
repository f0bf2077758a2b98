package com.pritezo.wearkit.base.io

import java.io.IOException

/**
 * Byte source read at a movable offset, backed by a byte array or a RandomAccessFile.
 */
interface IORandomAccess {
    /**
     * Returns the length of the underlying data.
     */
    @Throws(IOException::class)
    fun length(): Long

    /**
     * Reads data into the whole of `b` and returns the number of bytes read.
     */
    @Throws(IOException::class)
    fun read(b: ByteArray): Int

    /**
     * Returns the byte at the current offset; the file-backed version throws EOFException when
     * none remains.
     */
    @Throws(IOException::class)
    fun readByte(): Byte

    /**
     * Sets the offset, measured from the beginning of the data, at which the next read occurs.
     */
    @Throws(IOException::class)
    fun seek(pos: Long)

    /**
     * Reads up to `len` bytes of data into an array of bytes.
     *
     * Return: the number of bytes read into the buffer.
     */
    @Throws(IOException::class)
    fun read(b: ByteArray, off: Int, len: Int): Int
}

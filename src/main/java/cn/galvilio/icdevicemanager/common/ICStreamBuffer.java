/*
 * Keeps a byte array with one cursor for reading and writing 8-, 16- and 32-bit values, either
 * over a fixed copy of existing bytes (wrap) or over a growable buffer (allocate). Reads and
 * writes share position and advance it. Reads stop at limit, the end of valid data. Writes stop at
 * capacity unless the buffer may grow, and each write raises limit to position when it passes it.
 * Multi-byte values go through DataFormatter.swapBytes unless bigEndian is set to true.
 */
package cn.galvilio.icdevicemanager.common;

import math.IntMath;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.common.DataFormatter;

public final class ICStreamBuffer {

    public static enum ICStreamBufferSeek {
        IC_STREAM_BUFFER_SEEK_BEGIN,
        IC_STREAM_BUFFER_SEEK_CUR,
        IC_STREAM_BUFFER_SEEK_END
    }

    public byte[] data;
    /**
     * Allocated size of data; writes check against this, not against limit.
     */
    public Integer capacity;
    /**
     * Cursor for the next read or write; seek and skip may move it anywhere, even past limit, with
     * no check.
     */
    public Integer position;
    /**
     * One past the last valid byte; reads stop here, and toByteArray returns exactly this many
     * bytes.
     */
    public Integer limit;
    public boolean bigEndian;
    /**
     * When false, a write that would pass capacity is silently dropped instead of growing data.
     */
    public boolean growable;

    public static ICStreamBuffer wrap(byte[] array) {
        ICStreamBuffer streamBuffer = new ICStreamBuffer();
        streamBuffer.capacity = streamBuffer.position = streamBuffer.limit = 0;
        streamBuffer.bigEndian = false;
        streamBuffer.growable = false;
        // A wrapped buffer starts full: limit and capacity equal the input length and position
        // stays 0. data is a copy, so later changes to the caller's array do not show through.
        streamBuffer.limit = streamBuffer.capacity = array.length;
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(streamBuffer.limit);
        outputStream.write(array, 0, array.length);
        streamBuffer.data = outputStream.toByteArray();
        try {
            outputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return streamBuffer;
    }

    /**
     * Reallocates data to (capacity + extra) / 4 * 8 bytes with integer division and copies the
     * first limit bytes across; for example, capacity 10 and extra 128 give 138 / 4 = 34, times 8
     * = 272.
     */
    public void expand(int extra) {
        final Integer newCapacity = this.capacity + extra;
        final Integer newBufferSize = (newCapacity / 4) * 8;
        final byte[] buffer = new byte[newBufferSize];
        System.arraycopy(this.data, 0, buffer, 0, this.limit);
        this.capacity = newBufferSize;
        this.data = buffer;
    }

    /**
     * Starts empty and growable: position and limit are 0, and data is a zeroed array of the given
     * capacity.
     */
    public static ICStreamBuffer allocate(final Integer capacity) {
        final ICStreamBuffer streamBuffer = new ICStreamBuffer();
        streamBuffer.position = streamBuffer.limit = 0;
        streamBuffer.bigEndian = false;
        streamBuffer.growable = true;
        streamBuffer.capacity = capacity;
        streamBuffer.data = new byte[capacity];
        return streamBuffer;
    }

    /**
     * Returns a new array copied from data index 0 up to limit, whatever the current position is.
     */
    public byte[] toByteArray() {
        final Integer n = 0;
        if (n + this.limit > this.limit) {
            return null;
        } else {
            final byte[] array = new byte[this.limit];
            System.arraycopy(this.data, n.intValue(), array, 0, this.limit.intValue());
            return array;
        }
    }

    /**
     * True once position reaches or passes limit, including after a seek or skip beyond it.
     */
    public boolean isEnd() {
        return this.position >= this.limit;
    }

    /**
     * Run after every write so limit tracks the furthest byte written; it never lowers limit.
     */
    public void updateLimit() {
        if (this.position > this.limit) {
            this.limit = this.position;
        }
    }

    /**
     * Sets position to offset measured from 0, from the current position or from limit; for
     * example, limit 20 with SEEK_END and offset -4 gives 16. No bounds are checked, so later
     * reads may hit their end checks and return 0.
     */
    public void seek(ICStreamBufferSeek seek, int offset) {
        switch (seek) {
            case IC_STREAM_BUFFER_SEEK_BEGIN:
                final Integer n = 0;
                this.position = n;
                this.position = IntMath.add(this.position, offset);
                break;
            case IC_STREAM_BUFFER_SEEK_CUR:
                this.position = IntMath.add(this.position, offset);
                break;
            case IC_STREAM_BUFFER_SEEK_END:
                this.position = this.limit;
                this.position = IntMath.add(this.position, offset);
                break;
        }
        this.position.intValue();
    }

    /**
     * Moves position by n without checks; a negative n steps back.
     */
    public void skip(final int n) {
        this.position = IntMath.add(this.position, n);
    }

    /**
     * At or past limit it returns 0 without moving position, so a real 0 byte and end of data look
     * the same to the caller.
     */
    public int readUnsignedByte() {
        if (this.isEnd()) {
            return 0;
        }
        final byte[] data = this.data;
        final Integer n = this.position;
        this.position = IntMath.add(this.position, 1);
        return 0xFF & data[n.intValue()];
    }

    /**
     * Needs two bytes before limit, else it returns 0 and leaves position unchanged. The earlier
     * byte is taken as high, then passed through swapBytes unless bigEndian. Masking to 16 bits
     * keeps the result from 0 to 65535.
     */
    public int readUnsignedShort() {
        if (this.position + 2 > this.limit) {
            return 0;
        }
        int n = (this.data[this.position.intValue()] & 0xFF) << 8 | (this.data[this.position.intValue() + 1] & 0xFF);
        if (!this.bigEndian) {
            n = DataFormatter.swapBytes(n);
        }
        this.position = IntMath.add(this.position, 2);
        return n & 0xFFFF;
    }

    /**
     * Needs four bytes before limit, else it returns 0 without moving position; the result is
     * signed and may be negative.
     */
    public int readInt() {
        if (this.position + 4 > this.limit) {
            return 0;
        }
        int n = (this.data[this.position.intValue()] & 0xFF) << 24 | (this.data[this.position.intValue() + 1] & 0xFF) << 16 | (this.data[this.position.intValue() + 2] & 0xFF) << 8 | (this.data[this.position.intValue() + 3] & 0xFF);
        if (!this.bigEndian) {
            // Swap the bytes within each 16-bit half and exchange the halves
            n = (DataFormatter.swapBytes((n & 0xFFFF0000) >> 16) | DataFormatter.swapBytes(n & 0xFFFF) << 16);
        }
        this.position = IntMath.add(this.position, 4);
        return n;
    }

    /**
     * Copies min(n, limit - position) bytes into the start of array and advances position by that
     * count; for example, 3 bytes left and n of 5 copy 3. It does nothing when no bytes remain or
     * n is 0 or less, and array must hold at least that count.
     */
    public void readBytes(final byte[] array, Integer n) {
        Integer count = this.limit - this.position;
        if (count > n) {
            count = n;
        }
        if (count <= 0) {
            return;
        }
        // n is reused as the source index, running from position up to position + count.
        for (n = this.position; n < this.position + count; ++n) {
            array[n - this.position] = this.data[n];
        }
        this.position = IntMath.add(this.position, count);
    }

    /**
     * When full and growable it grows once by 128 bytes through expand before writing; when full
     * and fixed, the byte is dropped with no signal.
     */
    public void writeByte(final byte b) {
        if (this.position + 1 > this.capacity) {
            if (!this.growable) {
                return;
            }
            this.expand(128);
        }
        this.data[this.position.intValue()] = b;
        this.position = IntMath.add(this.position, 1);
        this.updateLimit();
    }

    public void writeShort(final short n) {
        if (this.position + 2 > this.capacity) {
            if (!this.growable) {
                return;
            }
            this.expand(128);
        }
        // The mask keeps n's 16-bit pattern; unless bigEndian, n goes through swapBytes instead,
        // and the high byte of value is then written first.
        int value = 0xFFFF & n;
        if (!this.bigEndian) {
            value = DataFormatter.swapBytes(n);
        }
        this.data[this.position.intValue()] = (byte) ((value & 0xFF00) >> 8);
        this.data[this.position.intValue() + 1] = (byte) (value & 0xFF);
        this.position = IntMath.add(this.position, 2);
        this.updateLimit();
    }

    /**
     * An empty array writes nothing; in a growable buffer it still reaches expand(0), which
     * reallocates data. Otherwise, a write that would pass capacity grows by the array length, or
     * is dropped whole when the buffer is fixed.
     */
    public void writeBytes(final byte[] array) {
        final int length = array.length;
        if (length <= 0 || this.position + length > this.capacity) {
            if (!this.growable) {
                return;
            }
            this.expand(length);
        }
        for (int i = 0; i < length; ++i) {
            this.data[this.position.intValue() + i] = array[i];
        }
        this.position = IntMath.add(this.position, length);
        this.updateLimit();
    }
}

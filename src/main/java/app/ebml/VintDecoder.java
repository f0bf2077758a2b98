/*
 * Decodes variable-length integers of one to eight bytes, where the first set bit of the leading
 * byte gives the total length. readVintLimited reads the leading byte and finds the length, then
 * reads the remaining bytes and passes them to parseVint, which joins them big-endian and can
 * clear the length marker bit. The state field stays 1 between the two reads, so if the second
 * read throws, the next call reuses the stored length instead of reading a new first byte.
 */
package app.ebml;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public final class VintDecoder {

    /**
     * Entry i marks a length of i + 1 bytes, so 128 means one byte and 1 means eight.
     */
    public static final long[] lengthMasks = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public final byte[] scratch = new byte[8];
    public int state;
    public int vintLength;

    public static long parseVint(byte[] bytes, int length, boolean removeLengthMask) {
        // Example: bytes 0x41 0x23 with length 2 and the mask removed: 0x41 & ~64 = 0x01, then
        // (0x01 << 8) | 0x23 = 0x0123 = 291.
        long value = (long) bytes[0] & 255L;
        if (removeLengthMask) {
            value = value & (~lengthMasks[length - 1]);
        }

        for (int i = 1; i < length; ++i) {
            value = (value << 8) | (long) bytes[i] & 255L;
        }

        return value;
    }

    // Returns -1 at end of input and -2 when the vint is longer than maxLen.
    public final long readVintLimited(ExtractorInput input, boolean allowPeek, boolean includeMask, int maxLen) throws IOException {
        int state = this.state;

        if (state == 0) {
            // allowPeek is passed to readFully as its end-of-input flag, so -1 can only come from
            // this first read.
            if (!input.readFully( this.scratch, 0, 1, allowPeek)) {
                return -1L;
            }

            int firstByte = scratch[0] & 255;
            int index = 0;

            while(true) {
                // A zero first byte has no marker bit, so the length stays -1 and the method
                // throws.
                if (index >= 8) {
                    vintLength = -1;
                    break;
                }

                if ((lengthMasks[index] & (long)firstByte) != 0L) {
                    vintLength = index + 1;
                    break;
                }

                ++index;
            }

            if (vintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            this.state = 1;
        }

        // The state is reset on -2, so the next call starts on a new first byte and the too-long
        // value's remaining bytes are left unread.
        if (vintLength > maxLen) {
            this.state = 0;
            return -2L;
        } else {
            if (vintLength != 1) {
                input.readFully(this.scratch, 1, this.vintLength - 1, false);
            }

            this.state = 0;
            return parseVint( scratch, vintLength, includeMask);
        }
    }
}

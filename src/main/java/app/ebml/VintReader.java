/*
 * Reads one variable-length integer straight from the input, always clearing the length marker
 * bit, and adds its byte count to the running bytesRead total. Unlike VintDecoder it keeps no
 * state between calls to resume from.
 */
package app.ebml;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class VintReader {
    public final ParsableByteArray scratch = new ParsableByteArray(8);
    public int bytesRead;

    // Returns Long.MIN_VALUE when the first byte is zero.
    public final long readVint(ExtractorInput input) throws IOException {
        ParsableByteArray buffer = this.scratch;
        input.readFully(buffer.getData(), 0, 1, false);
        int firstByte = buffer.getData()[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // Each zero bit before the first set bit adds one extra byte. For example, first byte 0x21
        // stops at mask 32 with two extra bytes.
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        long value = firstByte & ~mask;
        input.readFully(buffer.getData(), 1, extraBytes, false);
        int i = 0;
        // i is incremented before it is used as an index, so bytes 1 through extraBytes are folded
        // in big-endian.
        while (i < extraBytes) {
            i++;
            value = (buffer.getData()[i] & 255) + (value << 8);
        }

        this.bytesRead = extraBytes + 1 + this.bytesRead;
        return value;
    }
}

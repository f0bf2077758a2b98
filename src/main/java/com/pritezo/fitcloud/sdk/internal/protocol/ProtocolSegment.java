/*
 * Reads and writes one segment: a type byte, a two-byte big-endian payload length, then the
 * payload.
 */
package com.pritezo.fitcloud.sdk.internal.protocol;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ProtocolSegment {
    public static final int HEADER_LENGTH = 3;
    public final byte type;
    public final byte[] payload;

    public byte getType() {
        return this.type;
    }

    public int getLength() {
        // A null payload counts as a bare three-byte header, matching what encode writes for null
        // data.
        return this.payload == null ? 3 : HEADER_LENGTH + this.payload.length;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public ProtocolSegment(byte type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    public static ProtocolSegment parse(byte[] data) {
        if (data.length < 3) {
            return null;
        }
        byte type = data[0];
        // Bytes 01 02 give length 258. Masking both bytes stops values above 127 from being
        // sign-extended.
        int length = ((data[1] & 255) << 8) | (data[2] & 255);
        // Returns null when the declared payload runs past the buffer. Extra trailing bytes are
        // ignored here, and ProtocolFrame reads its next segment from them.
        if (data.length < length + 3) {
            return null;
        }
        byte[] payload = new byte[length];
        System.arraycopy(data, 3, payload, 0, payload.length);
        return new ProtocolSegment(type, payload);
    }

    public static byte[] encode(byte type, byte[] data) {
        byte[] b;
        if (data != null) {
            b = new byte[data.length + 3];
            System.arraycopy(data, 0, b, 3, data.length);
            b[0] = type;
            b[1] = (byte) (data.length >> 8);
            b[2] = (byte) (data.length & 255);
        } else {
            // The length bytes stay zero from array creation, so parse reads this back as an empty
            // payload.
            b = new byte[3];
            b[0] = type;
        }
        return b;
    }
}

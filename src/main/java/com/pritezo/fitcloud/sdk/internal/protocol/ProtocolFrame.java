/*
 * Parses and builds a frame with a two-byte header followed by ProtocolSegment records. parse
 * reads a type byte and a version nibble, then takes segments off the remaining bytes through
 * ProtocolSegment.parse. encode prepends the header to bytes the caller has already built.
 */
package com.pritezo.fitcloud.sdk.internal.protocol;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ProtocolFrame {
    public static final int HEADER_LENGTH = 2;
    public static final int DEFAULT_STATUS = 0;
    public final byte type;
    public final int version;
    public final List<ProtocolSegment> segments;

    public byte getType() {
        return this.type;
    }

    public int getVersion() {
        return this.version;
    }

    public List<ProtocolSegment> getSegments() {
        return this.segments;
    }

    public ProtocolFrame(byte type, int version, List<ProtocolSegment> segments) {
        this.type = type;
        this.version = version;
        this.segments = segments;
    }

    public static ProtocolFrame parse(byte[] data) {
        if (data.length < 2) {
            return null;
        }
        byte type = data[0];
        // Version is the high four bits of the second byte, so 0x10 gives 1; the low four bits are
        // ignored.
        int version = (data[1] >> 4) & 15;
        ArrayList<ProtocolSegment> arrayList = new ArrayList<>();
        int len = data.length - 2;
        // Read consecutive segments until the data is used up or a segment is incomplete
        while (true) {
            byte[] segData = new byte[len];
            System.arraycopy(data, data.length - len, segData, 0, segData.length);
            ProtocolSegment segment = ProtocolSegment.parse(segData);
            if (segment != null) {
                arrayList.add(segment);
                len -= segment.getLength();
                // Example: bytes 05 10 01 00 02 AA BB give type 5, version 1 and one segment of
                // type 1 with payload AA BB, and len drops from 5 to 0. Leftover bytes too short
                // for a segment also end the loop, keeping the segments already read.
                if (len > 0) {
                    continue;
                }
            }
            return new ProtocolFrame(type, version, arrayList);
        }
    }

    public static byte[] encode(byte type, byte[] data) {
        byte[] b = new byte[data.length + 2];
        b[0] = type;
        // The second byte is written as zero, so a frame built here parses back with version 0.
        b[1] = 0;
        System.arraycopy(data, 0, b, 2, data.length);
        return b;
    }
}

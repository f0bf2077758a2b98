/*
 * Builds the 16-byte payload for opcode 1538. The first 12 bytes of imageHeader are copied when it
 * has at least 12 bytes, byte 12 is mode, and the rest are zero.
 */
package app.dfu.ota;

import androidx.appcompat.widget.ByteConversions;

import java.util.Locale;

import command.CommandPacket;

public final class StartDfuRequest extends CommandPacket {
    public final byte[] imageHeader;
    public final byte mode;

    public StartDfuRequest(byte[] imageHeader, byte mode) {
        this.imageHeader = imageHeader;
        this.mode = mode;
    }

    @Override
    public final byte[] getPayload() {
        final byte[] bytes = new byte[16];
        // A null header or one shorter than 12 bytes leaves bytes 0-11 zero, and bytes 13-15 are
        // always zero.
        if (this.imageHeader != null && this.imageHeader.length >= 12)
            System.arraycopy(this.imageHeader, 0,
                    bytes, 0, 12);
        bytes[12] = this.mode;
        return bytes;
    }

    @Override
    public final short getOpcode() {
        return 1538;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder()
                .append(String.format("StartDfuReq(0x%04X) {", this.getOpcode()));
        return stringBuilder.append(String.format(Locale.US, "\n\tmode=0x%02X, imageHeader=%s",
                this.mode, ByteConversions.bytesToHex(this.imageHeader))).append("\n}").toString();
    }
}

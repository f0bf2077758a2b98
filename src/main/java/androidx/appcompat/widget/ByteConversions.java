package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.nio.charset.StandardCharsets;

/**
 * Byte and hex helpers of the project (the renamer put them in a library package): hex text,
 * bit text, numbers to and from bytes (big-endian and little-endian), and the map
 * view container.
 */
public final class ByteConversions {
    private ByteConversions() {
    }

    /** Bit text of 8 characters, most significant bit first, to a byte. */
    public static byte bitsToByte(String bits) {
        return (byte) Integer.parseInt(bits, 2);
    }

    /** A byte as 8 characters of bits, most significant bit first. */
    public static String byteToBits(byte value) {
        String bits = Integer.toBinaryString(value & 0xFF);
        return "00000000".substring(bits.length()) + bits;
    }

    /** Bytes as upper-case hex text. */
    public static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The low size bytes of value, most significant first. */
    public static byte[] intToBytesBigEndian(int value, int size) {
        byte[] out = new byte[size];
        for (int k = 0; k < size; k++) out[size - 1 - k] = (byte) (value >> (8 * k));
        return out;
    }

    /** A time in milliseconds as its seconds in 4 bytes, least significant first. */
    public static byte[] timeToSecondBytes(long timeMillis) {
        return intToBytesLittleEndian((int) (timeMillis / 1000L), 4);
    }

    /** a followed by b. */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** Bytes read as an unsigned number, most significant first. */
    public static int bigEndianToInt(byte[] data) {
        int v = 0;
        for (byte b : data) v = (v << 8) | (b & 0xFF);
        return v;
    }

    /** The low size bytes of value, least significant first. */
    public static byte[] intToBytesLittleEndian(int value, int size) {
        byte[] out = new byte[size];
        for (int k = 0; k < size; k++) out[k] = (byte) (value >> (8 * k));
        return out;
    }

    /** Hex text (either case, even length) to bytes. */
    public static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int k = 0; k < out.length; k++) out[k] = (byte) Integer.parseInt(hex.substring(2 * k, 2 * k + 2), 16);
        return out;
    }

    /** UTF-8 text of the bytes. */
    public static String bytesToUtf8(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Bytes read as an unsigned number, least significant first. */
    public static int littleEndianToInt(byte[] data) {
        int v = 0;
        for (int k = data.length - 1; k >= 0; k--) v = (v << 8) | (data[k] & 0xFF);
        return v;
    }

    /** The container the map renderer draws into. */
    public static FrameLayout newMapContainer(Context context) {
        return new FrameLayout(context);
    }
}

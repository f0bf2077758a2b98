package com.renlaren.baselib.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Byte helpers of the watch protocols (integers of 1 to 8 bytes in either byte order, hex text)
 * and the MD5 used for passwords and request signatures.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The unsigned value of length bytes from offset, high byte first when bigEndian. */
    public static int bytesToInt(byte[] data, int offset, int length, boolean bigEndian) {
        return (int) bytesToLong(data, offset, length, bigEndian);
    }

    /** The value of length bytes from offset, high byte first. */
    public static long bytesToLong(byte[] data, int offset, int length) {
        return bytesToLong(data, offset, length, true);
    }

    private static long bytesToLong(byte[] data, int offset, int length, boolean bigEndian) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            int b = data[offset + (bigEndian ? i : length - 1 - i)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /** A signed 16-bit value, high byte first. */
    public static short readShort(byte[] data, int offset) {
        return (short) bytesToInt(data, offset, 2, true);
    }

    /** The 4 bytes of value, high byte first when bigEndian. */
    public static byte[] int2Bytes(int value, boolean bigEndian) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[bigEndian ? 3 - i : i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /** The 8 bytes of value, high byte first. */
    public static byte[] long2Bytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[7 - i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    public static byte[] subBytes(byte[] data, int from, int length) {
        return Arrays.copyOfRange(data, from, from + length);
    }

    /** Lower-case hex without separators: {0x0A, 0xFF} gives "0aff". */
    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format(Locale.US, "%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /** Upper-case hex, bytes separated by a space: {0x0A, 0xFF} gives "0A FF". */
    public static String bytes2HexStr(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The bytes as ASCII text. */
    public static String bytesToString(byte[] data) {
        return new String(data, StandardCharsets.US_ASCII);
    }

    /** The MD5 digest of the text's UTF-8 bytes. */
    public static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The form in which a password is sent: its MD5 as lower-case hex. Creating, changing and
     * signing in with a password all send this, so the server compares like with like.
     */
    public static String encrypt(String password) {
        return bytesToHex(md5(password));
    }
}

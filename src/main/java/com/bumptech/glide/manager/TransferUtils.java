package com.bumptech.glide.manager;

import androidx.appcompat.widget.ByteConversions;

import com.google.gson.Gson;

import app.http.HttpRequestBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the project's BLE file and message transfer (the renamer put them in a library
 * package): frame heads, CRC, hashes, the request a frame carries and file types.
 */
public final class TransferUtils {
    private TransferUtils() {
    }

    /**
     * Hex of a frame head: one flag byte (bit 0 = split into several frames) and the message id
     * in two bytes, least significant first.
     */
    public static StringBuffer frameHeadHex(int msgId, boolean split) {
        StringBuffer sb = new StringBuffer();
        sb.append(ByteConversions.bytesToHex(new byte[]{(byte) (split ? 0x01 : 0x00)}));
        sb.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(msgId, 2)));
        return sb;
    }

    /** MD5 of the bytes as lower-case hex. */
    public static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xFF));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-16/CCITT (polynomial 0x1021, start 0xFFFF) of the bytes, most significant byte first. */
    public static byte[] crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return ByteConversions.intToBytesBigEndian(crc & 0xFFFF, 2);
    }

    /** The HTTP request a frame carries, as JSON text. */
    public static HttpRequestBean parseHttpRequest(byte[] data) {
        return new Gson().fromJson(new String(data, StandardCharsets.UTF_8), HttpRequestBean.class);
    }

    /** A file's type: its extension. */
    public static String fileExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

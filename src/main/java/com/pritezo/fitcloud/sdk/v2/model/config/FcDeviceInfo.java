package com.pritezo.fitcloud.sdk.v2.model.config;

import java.util.Arrays;

/**
 * What the device says about itself (config item 0x11):
 * [0..5] project, [6..11] hardware, [12..15] firmware (app), each shown as hex;
 * [16..19] the notification types it shows (bit n of this big-endian group);
 * [20..] the features it has, feature n being bit n%8 of byte 20+n/8.
 * Without bytes the info is simulated: the device has not told it yet, and nothing is supported.
 */
public final class FcDeviceInfo {
    private static final int PROJECT = 0;
    private static final int HARDWARE = 6;
    private static final int APP = 12;
    private static final int NOTIFICATION = 16;
    private static final int FEATURES = 20;

    private final byte[] bytes;

    public FcDeviceInfo(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public boolean isSimulated() {
        return bytes == null || bytes.length < FEATURES;
    }

    public String getProject() {
        return hex(PROJECT, HARDWARE);
    }

    public String getHardware() {
        return hex(HARDWARE, APP);
    }

    public String getApp() {
        return hex(APP, NOTIFICATION);
    }

    public boolean isSupportFeature(int feature) {
        if (isSimulated() || feature < 0) {
            return false;
        }
        int index = FEATURES + feature / 8;
        return index < bytes.length && (bytes[index] & (1 << (feature % 8))) != 0;
    }

    public boolean isSupportNotification(int type) {
        if (isSimulated() || type < 0 || type >= 32) {
            return false;
        }
        return (bytes[NOTIFICATION + 3 - type / 8] & (1 << (type % 8))) != 0;
    }

    private String hex(int from, int to) {
        if (bytes == null || bytes.length < to) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = from; i < to; i++) {
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FcDeviceInfo && Arrays.equals(bytes, ((FcDeviceInfo) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    /** The info's bytes as hex text, as callers slice it (characters 56 to 63 are the serial number, bytes 28 to 31). */
    @Override
    public String toString() {
        return bytes == null ? "" : hex(0, bytes.length);
    }
}

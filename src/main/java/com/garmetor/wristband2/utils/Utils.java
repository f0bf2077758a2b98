package com.garmetor.wristband2.utils;

/**
 * Bit flags inside a byte-backed setting.
 */
public final class Utils {
    private Utils() {
    }

    /** Whether every bit of flag is set in value. */
    public static boolean isFlagEnable(int value, int flag) {
        return (value & flag) == flag;
    }

    public static int addFlag(int value, int flag) {
        return value | flag;
    }

    public static int clearFlag(int value, int flag) {
        return value & ~flag;
    }
}

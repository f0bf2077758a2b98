/*
 * Tests, sets and clears bit flags held in an int.
 */
package com.garmetor.wristband2.utils;

/**
 * Bit flags inside an int.
 */
public class Utils {

    /**
     * Example: value 0b0110, flag 0b0011 gives false; a flag of 0 is always true.
     */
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

/*
 * Implements several callbacks plus static list, map, unsigned and string helpers, with no shared
 * state. accept passes values to SyncHealthDataUtils.ignoreSportResult, release does nothing, and
 * c ignores its arguments and returns a new one-element array from createExtractors.
 */
package com.renlaren.baseframe.utils;

import android.net.Uri;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import io.flutter.embedding.android.KeyboardMap$2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.UInt;

public final class ExtractorFactoryHelper implements bf.g_2, com.google.android.exoplayer2.g_2,
        DrmSessionManager.DrmSessionReference, p5.l_2 {
    @Override
    public void accept(Object obj) {
        SyncHealthDataUtils.ignoreSportResult(obj);
    }

    @Override
    public void release() {
    }

    @Override // p5.l_2
    public p5.h_2[] c(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * value is appended to list, but the return is only sum + i, e.g. (5, list, 10, 2) adds 5 and
     * returns 12.
     */
    public static int addIntAndSum(int value, ArrayList list, int sum, int i) {
        list.add(value);
        return sum + i;
    }

    /**
     * The sum wraps modulo 2^32, so adding 1 to UInt.MAX_VALUE gives 0.
     */
    public static int addUInt(UInt uInt, int value) {
        return UInt.constructor_impl(uInt.unbox_impl() + value);
    }

    /**
     * Stores x boxed under key, replacing any earlier value, and returns j boxed, unrelated to the
     * map.
     */
    public static Long putLongMapValue(long x, KeyboardMap$2 keyboardMap, Long key, long j) {
        keyboardMap.put(key, Long.valueOf(x));
        return j;
    }

    public static String concatToString(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * capacity only presizes the builder; a null string is appended as "null".
     */
    public static StringBuilder buildString(int capacity, String str1, String str2,
                                            String str3, String str4) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(str1);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.append(str4);
    }

    public p5.h_2[] createExtractors() {
        p5.h_2[] extractorArray = new p5.h_2[1];
        extractorArray[0] = new z5.a_2();
        return extractorArray;
    }
}

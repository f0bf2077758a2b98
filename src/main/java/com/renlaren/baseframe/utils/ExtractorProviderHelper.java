/*
 * Implements three callbacks plus static unsigned-array and formatting helpers, with no shared
 * state. accept passes values to SyncHealthDataUtils.ignoreHrResult, and c ignores its arguments
 * and returns a new one-element array from createExtractors.
 */
package com.renlaren.baseframe.utils;

import android.net.Uri;

import java.util.Locale;
import java.util.Map;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

public final class ExtractorProviderHelper implements bf.g_2, p5.l_2, com.google.android.exoplayer2.g_2 {
    @Override
    public void accept(Object obj) {
        SyncHealthDataUtils.ignoreHrResult(obj);
    }

    @Override // p5.l_2
    public p5.h_2[] c(Uri uri, Map map) {
        return createExtractors();
    }

    public p5.h_2[] createExtractors() {
        p5.h_2[] extractorArray = new p5.h_2[1];
        extractorArray[0] = new w5.g_2();
        return extractorArray;
    }

    /**
     * The stored long at index is boxed as ULong, so a stored -1 reaches function1 as
     * 18446744073709551615.
     */
    public static Object applyToULong(long[] array, int index, Function1 function1) {
        long raw = ULongArray.get_s_VKNKU(array, index);
        ULong uLong = ULong.box_impl(raw);
        return function1.invoke(uLong);
    }

    /**
     * Formatting follows locale, e.g. "%.1f" with 1.5 gives "1.5" for Locale.US but "1,5" for
     * Locale.GERMANY. The caller's builder also keeps the appended text.
     */
    public static String appendFormatted(Locale locale, String format, Object[] args,
                                         StringBuilder stringBuilder, String string) {
        String formatted = String.format(locale, format, args);
        stringBuilder.append(formatted);
        stringBuilder.append(string);
        return stringBuilder.toString();
    }
}

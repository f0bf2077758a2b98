/*
 * Static helpers that build strings from fixed chains of appends, log a warning, or put two int
 * entries into a map.
 */
package app.util;

import android.util.Log;

import java.util.HashMap;

public final class StringHelper {

    /** new StringBuilder(cap).append(head).append(n).append(tail1).append(tail2).toString(). */
    public static String buildString(int initialCapacity, String head, int n, String tail1, int tail2) {
        return new StringBuilder(initialCapacity).append(head).append(n).append(tail1).append(tail2).toString();
    }

    /** builder.append(n).append(suffix).toString(). */
    public static String appendIndexed(StringBuilder builder, int n, String suffix) {
        // The caller's builder is changed, so it keeps the appended text after the call.
        return builder.append(n).append(suffix).toString();
    }

    /** Log.w(tag, message + value). */
    public static void logWarning(int initialCapacity, String message, int value, String tag) {
        Log.w(tag, new StringBuilder(initialCapacity).append(message).append(value).toString());
    }

    /** map.put(key1, value1); map.put(key2, value2). */
    public static void putPair(int value1, HashMap map, String key1, int value2, String key2) {
        // Values are boxed to Integer. If key1 equals key2, value2 replaces value1.
        map.put(key1, value1);
        map.put(key2, value2);
    }
}

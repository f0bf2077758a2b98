package app.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Helpers of the scale and BLE code: MAC addresses, weight units, rounding, byte order, hex and
 * log text, time, temporary directories and cached JSON.
 */
public final class DataFormatter {
    private static final double LB_PER_KG = 2.2046226;

    private DataFormatter() {
    }

    /** The same MAC ignoring case and ':'; false if either is null. */
    public static boolean macEquals(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        return a.replace(":", "").equalsIgnoreCase(b.replace(":", ""));
    }

    /** "aabbccddeeff" or "aa:bb:…" as "AA:BB:CC:DD:EE:FF". */
    public static String formatMac(String mac) {
        if (mac == null) {
            return null;
        }
        String hex = mac.replace(":", "").toUpperCase(Locale.US);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(hex, i, Math.min(hex.length(), i + 2));
        }
        return sb.toString();
    }

    /** kg in pounds, rounded half-up to precision decimals. */
    public static double kgToLb(double kg, int precision) {
        return round(kg * LB_PER_KG, precision);
    }

    /** The two low bytes of a 16-bit value exchanged: 0x1234 gives 0x3412. */
    public static int swapBytes(int value) {
        return ((value & 0xFF) << 8) | ((value >> 8) & 0xFF);
    }

    /** Now, in seconds since 1970. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** value rounded half-up to places decimals. */
    public static double round(double value, int places) {
        return new BigDecimal(String.valueOf(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round(double value) {
        return round(value, 1);
    }

    /** Upper-case hex without separators; "" for null. */
    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** A list, map or array as readable text for logs; anything else as String.valueOf. */
    public static String toText(Object value) {
        if (value instanceof byte[]) {
            return toHex((byte[]) value);
        }
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        return String.valueOf(value);
    }

    /** Deletes the directory tree at path; nothing happens if it is absent. */
    public static void deleteDir(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Creates the directory at path with its parents. */
    public static void prepareDir(String path) {
        new File(path).mkdirs();
    }

    /** A fresh unique id. */
    public static String newSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The array as a List; nested objects become Maps and nested arrays Lists. */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(toJava(array.get(i)));
        }
        return list;
    }

    private static Object toJava(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }
}

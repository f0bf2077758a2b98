// Stand-in of Flutter's JSONUtil (io.flutter is not served): wraps Java values into org.json values.
package io.flutter.plugin.common;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONUtil {
    private JSONUtil() {}

    /** null gives JSONObject.NULL; maps, collections and arrays become JSONObject/JSONArray; numbers, booleans and strings stay. */
    public static Object wrap(Object o) {
        if (o == null) {
            return JSONObject.NULL;
        }
        if (o instanceof JSONArray || o instanceof JSONObject || o.equals(JSONObject.NULL)
                || o instanceof Number || o instanceof Boolean || o instanceof String) {
            return o;
        }
        if (o instanceof Character) {
            // Flutter's JSONUtil keeps a Character as it is; this stub gives its string instead.
            return o.toString();
        }
        try {
            if (o instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection<?>) o) {
                    array.put(wrap(item));
                }
                return array;
            }
            if (o.getClass().isArray()) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < Array.getLength(o); i++) {
                    array.put(wrap(Array.get(o, i)));
                }
                return array;
            }
            if (o instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                    object.put((String) entry.getKey(), wrap(entry.getValue()));
                }
                return object;
            }
        } catch (Exception ignored) {
            return null;
        }
        // Flutter's JSONUtil gives toString() for other objects of java.* packages; this stub
        // gives null for them.
        return null;
    }
}

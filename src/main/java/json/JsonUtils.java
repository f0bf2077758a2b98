package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON through one shared Gson: stored settings, request bodies and the health items kept as JSON.
 */
public final class JsonUtils {
    /** Errors are logged through toJson: a Throwable is written as its text, not field by field. */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Throwable.class,
                    (JsonSerializer<Throwable>) (error, type, context) -> new JsonPrimitive(String.valueOf(error)))
            .create();

    private JsonUtils() {
    }

    /**
     * Logs pass any object here, Android's own too (a posted notification): one that Gson can't walk
     * field by field (inaccessible or repeated fields, cycles) is written as its text instead.
     */
    public static String toJson(Object value) {
        try {
            return GSON.toJson(value);
        } catch (RuntimeException | StackOverflowError e) {
            return String.valueOf(value);
        }
    }

    /** The value of the given type (a TypeToken's type or a class); null for null or empty json. */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** A JSON array read as an array class, returned as a list; empty for null or empty json. */
    public static <T> List<T> fromJson(Class<T[]> arrayClass, String json) {
        T[] items = GSON.fromJson(json, arrayClass);
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }
}

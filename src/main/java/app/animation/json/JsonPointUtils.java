/*
 * Turns JSON point data into scaled PointF values. parseList walks an array and hands each element
 * to parsePoint. parsePoint accepts either a number array or an object with x and y keys. Both
 * leave the reader just past what they consumed, so the caller can keep reading the surrounding
 * document.
 */
package app.animation.json;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads points of an animation file: [x, y] or {"x": .., "y": ..}, multiplied by scale. */
public final class JsonPointUtils {
    private JsonPointUtils() {
    }

    /** An array of points. */
    public static List<PointF> parseList(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            points.add(parsePoint(reader, scale));
        }
        reader.endArray();
        return points;
    }

    /**
     * The first token decides the form. In the array form, entries after the first two are skipped
     * so that endArray succeeds. In the object form, unknown keys are skipped, and a missing x or
     * y stays 0.
     */
    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        float x = 0, y = 0;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) reader.skipValue();
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) x = (float) reader.nextDouble();
                else if ("y".equals(name)) y = (float) reader.nextDouble();
                else reader.skipValue();
            }
            reader.endObject();
        }
        // Scale is applied once at the end to both forms, so [3, 4] with scale 2 gives the point
        // (6, 8).
        return new PointF(x * scale, y * scale);
    }
}

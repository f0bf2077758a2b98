/*
 * Reads a point from JSON in one of three layouts: an array or an object, both handed to
 * JsonPointUtils.parsePoint, or bare numbers read in place; any other token throws.
 */
package app.animation.json;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public final class PointParser implements ValueParser<PointF> {

  public static final PointParser INSTANCE = new PointParser();

  @Override
  public PointF parse(JsonReader reader, float scale) throws IOException {
    PointF point;
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
      point = JsonPointUtils.parsePoint(reader, scale);
    } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
      point = JsonPointUtils.parsePoint(reader, scale);
    } else if (reader.peek() == JsonToken.NUMBER) {
      // The first two numbers are read straight off the reader and each is multiplied by scale, so
      // 10 and 4 with scale 2 give (20, 8).
      point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
      // Any values after y are skipped, which leaves the reader at the end of its enclosing
      // container.
      while (reader.hasNext()) {
        reader.skipValue();
      }
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + reader.peek());
    }

    return point;
  }
}

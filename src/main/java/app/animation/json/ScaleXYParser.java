/*
 * Reads a two-number scale value that may or may not be wrapped in an array, and converts it from
 * percent to a factor.
 */
package app.animation.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public final class ScaleXYParser implements ValueParser<com.airbnb.lottie.value.ScaleXY> {
  public static final ScaleXYParser INSTANCE = new ScaleXYParser();

  @Override
  public com.airbnb.lottie.value.ScaleXY parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    // Worked example: [150, 50] with scale 1 gives 1.5 and 0.5; with scale 2 it gives 3.0 and 1.0.
    float sx = (float) reader.nextDouble();
    float sy = (float) reader.nextDouble();

    // Extra entries after the first two are discarded, so endArray below finds the closing
    // bracket.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (isArray) {
      reader.endArray();
    }

    // The values are given in percent.
    return new com.airbnb.lottie.value.ScaleXY(sx / 100f * scale, sy / 100f * scale);
  }
}

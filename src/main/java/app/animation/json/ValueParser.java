package app.animation.json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one value at the reader's current position and applies scale to the numbers it produces.
 */
public interface s_2<V> {
  V a(JsonReader reader, float scale) throws IOException;
}

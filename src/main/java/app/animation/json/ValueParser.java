/*
 * Parses the JSON value at the reader's position, scaling it by a given factor.
 */
package app.animation.json;

import android.util.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}

/*
 * Builds a ShapeData path from a JSON object holding vertices ("v"), in-tangents ("i"),
 * out-tangents ("o") and a closed flag ("c"). It reads all three point lists through
 * JsonPointUtils.parseList with the given scale. Each consecutive pair of vertices then becomes
 * one CubicCurveData. Each control point is derived from a vertex and its tangent by
 * PointInterpolator.interpolate. A closed shape gets one more curve that runs back to the first
 * vertex.
 */
package app.animation.json;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import com.airbnb.lottie.model.CubicCurveData;
import geometry.PointInterpolator;
import com.airbnb.lottie.model.content.ShapeData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser<ShapeData> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  @Override
  public ShapeData parse(JsonReader reader, float scale) throws IOException {
    // The object may be wrapped in an array.
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
    }

    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    // A missing "c" key leaves the shape open.
    boolean closed = false;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "c":
          closed = reader.nextBoolean();
          break;
        case "v":
          pointsArray = JsonPointUtils.parseList(reader, scale);
          break;
        case "i":
          inTangents = JsonPointUtils.parseList(reader, scale);
          break;
        case "o":
          outTangents = JsonPointUtils.parseList(reader, scale);
          break;
      }
    }
    reader.endObject();

    // The closing bracket is consumed only when it comes right after the object, which matches the
    // optional wrapper opened above.
    if (reader.peek() == JsonToken.END_ARRAY) {
      reader.endArray();
    }

    // All three lists are required, even though "c" may be absent.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // No vertices means a shape at the origin with no curves, and the shape is reported as open
    // even if "c" was true.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }

    int length = pointsArray.size();
    PointF initialPoint = pointsArray.get(0);
    // With n vertices there are n - 1 segment curves, plus one more when closed, so a capacity of
    // n covers both cases.
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Segment i runs from vertex i-1 to vertex i. Its first control point comes from the
    // out-tangent of i-1 and its second from the in-tangent of i. Both tangent lists must
    // therefore have at least as many entries as there are vertices. Three vertices give two
    // curves here.
    for (int i = 1; i < length; i++) {
      PointF vertex = pointsArray.get(i);

      PointF previousVertex = pointsArray.get(i - 1);

      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);

      PointF shapeCp1 = PointInterpolator.interpolate(previousVertex, cp1);
      PointF shapeCp2 = PointInterpolator.interpolate(vertex, cp2);

      curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
    }

    // The closing curve uses the out-tangent of the last vertex and the in-tangent of vertex 0, so
    // three closed vertices give three curves in total.
    if (closed) {
      PointF vertex = pointsArray.get(0);
      PointF previousVertex = pointsArray.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);

      PointF shapeCp1 = PointInterpolator.interpolate(previousVertex, cp1);
      PointF shapeCp2 = PointInterpolator.interpolate(vertex, cp2);

      curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
    }
    return new ShapeData(initialPoint, closed, curves);
  }
}

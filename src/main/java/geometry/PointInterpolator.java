package geometry;

import android.graphics.PointF;

/** Point arithmetic of the shape parser: a tangent is stored relative to its vertex. */
public final class PointInterpolator {
    private PointInterpolator() {
    }

    /** The absolute control point: vertex plus its relative tangent. */
    public static PointF interpolate(PointF vertex, PointF tangent) {
        return new PointF(vertex.x + tangent.x, vertex.y + tangent.y);
    }
}

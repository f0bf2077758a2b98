/*
 * Mutable path data: a start point, a closed flag and a list of cubic curve segments. startPoint
 * and closed can be reassigned, while the curve list reference is fixed.
 */
package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
	public	PointF startPoint;
	public	boolean closed;
	public  final ArrayList<CubicCurveData> curves;

	public ShapeData(PointF startPoint, boolean closed, List<CubicCurveData> curves) {
		this.startPoint = startPoint;
		this.closed = closed;
		// The curves are copied into a new list, so later changes to the caller's list do not
		// reach this object.
		this.curves = new ArrayList<>(curves);
	}

	@Override public String toString() {
		return "ShapeData{" +
			"numCurves=" + curves.size() +
			"closed=" + closed +
			'}';
	}

    /**
     * The no-argument form leaves startPoint null and closed false, with an empty curve list.
     */
    public ShapeData() {
        curves = new ArrayList<>();
    }
}

package app.shape;

import android.graphics.PointF;

import content.Content;
import content.RectangleContent;

import animatable.AnimatableFloatValue;
import animatable.AnimatablePointValue;
import animatable.AnimatableValue;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;

/**
 * Rectangle model with an animated corner radius. Unlike the ellipse, it has no hidden flag.
 */
public final class RectangleShape implements ContentModel {
	public final String name;
	public final AnimatableValue<PointF, PointF> position;
	public final AnimatablePointValue size;
	public final AnimatableFloatValue cornerRadius;
	public final boolean reversed;

	public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size,
		AnimatableFloatValue cornerRadius, boolean reversed) {
		this.name = name;
		this.position = position;
		this.size = size;
		this.cornerRadius = cornerRadius;
		this.reversed = reversed;
	}

	@Override public Content toContent(j_2 drawable, a_2 layer) {
		return new RectangleContent(drawable, layer, this);
	}

	/**
	 * Only position and size are printed. Name, corner radius and direction are left out.
	 */
	@Override public String toString() {
		return "RectangleShape{" +
			"position=" + position +
			", size=" + size +
			'}';
	}
}

package app.shape;

import android.graphics.PointF;

import animatable.AnimatablePointValue;
import animatable.AnimatableValue;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.EllipseContent;

/**
 * Fields are final and set only in the constructor. toContent gives the whole model to a new
 * EllipseContent on every call.
 */
public final class EllipseShape implements ContentModel {
	public final String name;
	public final AnimatableValue<PointF, PointF> position;
	public final AnimatablePointValue size;
	public final boolean reversed;
	public final boolean hidden;

	public EllipseShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, boolean reversed,
		boolean hidden) {
		this.name = name;
		this.position = position;
		this.size = size;
		this.reversed = reversed;
		this.hidden = hidden;
	}

	@Override public Content toContent(j_2 Drawble, a_2 Layer) {
		return new EllipseContent(Drawble, Layer, this);
	}
}

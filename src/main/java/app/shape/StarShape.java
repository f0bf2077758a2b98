package app.shape;

import content.Content;
import content.StarContent;

import animatable.AnimatableFloatValue;
import animatable.AnimatableTransform;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;

/**
 * The star's position is a full AnimatableTransform rather than a point value. toContent passes
 * this whole model to StarContent.
 */
public final class StarShape implements ContentModel {
	public final String name;
	public final AnimatableFloatValue points;
	public final AnimatableFloatValue rotation;
	public final AnimatableTransform position;
	public final boolean hidden;

	public StarShape(String name, AnimatableFloatValue points, AnimatableFloatValue rotation, AnimatableTransform position,
		boolean hidden) {
		this.name = name;
		this.points = points;
		this.rotation = rotation;
		this.position = position;
		this.hidden = hidden;
	}

	@Override public Content toContent(j_2 drawable, a_2 layer) {
		return new StarContent(drawable, layer, this);
	}
}

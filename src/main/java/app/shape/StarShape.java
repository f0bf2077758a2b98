/*
 * Holds a star's name, animated points and rotation, an AnimatableTransform as its position, and a
 * hidden flag. toContent builds a StarContent from the content package, passing this model.
 */
package app.shape;

import com.airbnb.lottie.animation.content.Content;
import content.StarContent;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class StarShape implements ContentModel {
	public final String name;
	public final AnimatableFloatValue points;
	public final AnimatableFloatValue rotation;
	/**
	 * position is a whole AnimatableTransform here, not a point value as in EllipseShape and
	 * RectangleShape.
	 */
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

	@Override public Content toContent(LottieDrawable drawable, BaseLayer layer) {
		// Each call returns a new StarContent for the given drawable and layer.
		return new StarContent(drawable, layer, this);
	}
}

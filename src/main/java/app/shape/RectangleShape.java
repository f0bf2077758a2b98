/*
 * Holds a rectangle's name, animated position and size, animated corner radius and reversed flag,
 * and turns them into a RectangleContent in toContent. Unlike the ellipse, gradient and star
 * models, it has no hidden flag.
 */
package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RectangleContent;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class RectangleShape implements ContentModel {
	public final String name;
	public final AnimatableValue<PointF, PointF> position;
	public final AnimatablePointValue size;
	/**
	 * The corner radius is an animated float, separate from position and size.
	 */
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

	@Override public Content toContent(LottieDrawable drawable, BaseLayer layer) {
		// Each call returns a new RectangleContent built from this model.
		return new RectangleContent(drawable, layer, this);
	}

	/**
	 * toString shows only position and size; name, corner radius and reversed are left out.
	 */
	@Override public String toString() {
		return "RectangleShape{" +
			"position=" + position +
			", size=" + size +
			'}';
	}
}

/*
 * Holds an ellipse's name, animated center position, animated size, and reversed and hidden flags.
 * toContent builds an EllipseContent from the drawable, the layer and this model, which reads
 * these final fields.
 */
package app.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.EllipseContent;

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

	/**
	 * Each call makes a new EllipseContent; the model keeps no reference to what it returns.
	 */
	@Override public Content toContent(LottieDrawable Drawble, BaseLayer Layer) {
		return new EllipseContent(Drawble, Layer, this);
	}
}

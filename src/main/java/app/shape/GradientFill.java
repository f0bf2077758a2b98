/*
 * Describes a gradient fill: the gradient type, the path fill rule, animated gradient colors,
 * animated start and end points, opacity, a name and a hidden flag. All fields are final and set
 * once in the constructor. toContent gives this model to a new GradientFillContent, which draws
 * from these values.
 */
package app.shape;

import android.graphics.Path;

import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientFillContent;

//渐变颜色
public final class GradientFill implements ContentModel {
	public final GradientType gradientType;
	/**
	 * Android's Path.FillType sets how overlapping subpaths are filled, for example WINDING or
	 * EVEN_ODD.
	 */
	public final Path.FillType fillType;
	public final AnimatableGradientColorValue gradientColor;
	public final AnimatablePointValue startPoint;
	public final AnimatablePointValue endPoint;
	/**
	 * Opacity is an animated integer value, separate from the colors in gradientColor.
	 */
	public final AnimatableIntegerValue opacity;

	public final String name;
	public final boolean hidden;

	/**
	 * Name comes first here but last in the field list. startPoint and endPoint share a type, so
	 * swapped arguments still compile. Pass values in exactly this order.
	 */
	public GradientFill(String name, GradientType gradientType, Path.FillType fillType,
		AnimatableGradientColorValue gradientColor, AnimatablePointValue startPoint, AnimatablePointValue endPoint, AnimatableIntegerValue opacity,
		boolean hidden) {
		this.gradientType = gradientType;
		this.fillType = fillType;
		this.gradientColor = gradientColor;
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		this.opacity = opacity;
		this.name = name;
		this.hidden = hidden;
	}

	@Override public Content toContent(LottieDrawable drawable, BaseLayer layer) {
		// A new GradientFillContent is made on each call, with this model passed in as its source.
		return new GradientFillContent(drawable, layer, this);
	}
}

/*
 * Describes a solid fill: a name, an enabled flag, the path fill rule, an animated color, an
 * animated opacity and a hidden flag. All fields are set once in the constructor. toContent builds
 * a FillContent from this model, which reads these fields.
 */
package app.shape;

import android.graphics.Path;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;

public final class ShapeFill implements ContentModel {
	public final String name;
	/**
	 * fillEnabled and hidden are two separate flags, each stored just as given.
	 */
	public final boolean fillEnabled;
	/**
	 * The fill rule is Android's Path.FillType, such as WINDING or EVEN_ODD.
	 */
	public final Path.FillType fillType;
	public final AnimatableColorValue color;
	public final AnimatableIntegerValue opacity;
	public final boolean hidden;

	public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
		AnimatableColorValue color,
		AnimatableIntegerValue opacity, boolean hidden) {
		this.name = name;
		this.fillEnabled = fillEnabled;
		this.fillType = fillType;
		this.color = color;
		this.opacity = opacity;
		this.hidden = hidden;
	}

	@Override public Content toContent(LottieDrawable drawable, BaseLayer layer) {
		// Each call makes a new FillContent tied to the given drawable and layer.
		return new FillContent(drawable, layer, this);
	}

	@Override public String toString() {
		return "ShapeFill{" +
			"color=" +
			", fillEnabled=" + fillEnabled +
			'}';
	}
}

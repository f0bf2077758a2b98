package app.shape;

import android.graphics.Path;

import animatable.AnimatableColorValue;
import animatable.AnimatableIntegerValue;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.FillContent;

/**
 * Solid fill model. fillEnabled and hidden are separate flags, both stored exactly as given.
 */
public final class ShapeFill implements ContentModel {
	public final String name;
	public final boolean fillEnabled;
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

	/**
	 * Builds a new FillContent from this model each time it is called.
	 */
	@Override public Content toContent(j_2 drawable, a_2 layer) {
		return new FillContent(drawable, layer, this);
	}

	@Override public String toString() {
		return "ShapeFill{" +
			"color=" +
			", fillEnabled=" + fillEnabled +
			'}';
	}
}

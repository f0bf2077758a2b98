/*
 * Groups child shape models under one name with a hidden flag. toContent wraps the whole group in
 * a ContentGroup, which receives this model and so its list of children.
 */
package app.shape;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentModel {
	public final String name;
	public final List<ContentModel> items;
	public final boolean hidden;

	public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
		this.name = name;
		// The list is kept by reference, not copied, unlike the curves in ShapeData.
		this.items = items;
		this.hidden = hidden;
	}

	@Override public Content toContent(LottieDrawable drawable, BaseLayer layer) {
		return new ContentGroup(drawable, layer, this);
	}

	@Override public String toString() {
		return "ShapeGroup{" +
			"name='" + name + '\'' +
			" Shapes: " + Arrays.toString(items.toArray()) +
			'}';
	}
}

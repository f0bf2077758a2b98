/*
 * Shape models implement this to turn themselves into Lottie drawing content for a given drawable
 * and layer.
 */
package app.shape;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;

public interface ContentModel {
	Content toContent(LottieDrawable drawable, BaseLayer layer);
}

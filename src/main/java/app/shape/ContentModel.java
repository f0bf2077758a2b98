package app.shape;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;

/**
 * Each model creates a new Content from its own fields through toContent.
 */
public interface ContentModel {
	Content toContent(j_2 drawable, a_2 layer);
}

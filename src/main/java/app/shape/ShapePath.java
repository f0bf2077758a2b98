/*
 * Pairs an animated shape value with a name, an index and a hidden flag, all final. toContent
 * turns the model into a ShapeContent for the given drawable and layer.
 */
package app.shape;


import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;

//定义动画绘制形状和路径
public final class ShapePath implements ContentModel {
    public final String      name;
    public final int         index;
    public final AnimatableShapeValue shapeData;
    public final boolean     hidden;

    public ShapePath(String name, int index, AnimatableShapeValue shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // Each call makes a new ShapeContent from this model.
        return new ShapeContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        // Only name and index are printed, for example ShapePath{name=a, index=2}; the shape data
        // and hidden flag are left out.
        return new StringBuilder("ShapePath{name=").append(name).append(", index=").append(index).append('}').toString();
    }
}

/*
 * Measures an image view's height from its width and the drawable's intrinsic shape.
 */
package com.renlaren.viewlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that resizes itself to match the aspect ratio of the image.
 */
public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable b = getDrawable();

        if (b != null) {
            // Width is the spec size whatever the mode; with no drawable the default measure runs
            // instead.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounded up: width 1080 with a 400 by 300 image gives ceil(1080 * 300 / 400) = 810.
            setMeasuredDimension(width, (int) Math.ceil(width * (float) b.getIntrinsicHeight() / b.getIntrinsicWidth()));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

/*
 * Image view that clips its drawing to a rounded rectangle with one radius on all four corners.
 * The radius comes from the radius attribute, from getDefaultRadius when no attributes are given,
 * or from setImageRadius.
 */
package com.renlaren.viewlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlaren.viewlib.R;

public class RoundRectImageView extends AppCompatImageView {
    public Path path;
    public RectF rectF;
    /**
     * Eight values, an x and a y radius per corner, as Path.addRoundRect expects. The initializer
     * runs after the superclass constructor, so getContext is usable.
     */
    public float[] radius = new float[]{getDefaultRadius(), getDefaultRadius(), getDefaultRadius(), getDefaultRadius(),
            getDefaultRadius(), getDefaultRadius(), getDefaultRadius(), getDefaultRadius()};

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView, 0, 0);
            // The 3.0 fallback is in pixels and is not scaled by density, unlike getDefaultRadius.
            float radius = ta.getDimension(R.styleable.RoundRectImageView_radius, 3.0f);
            this.radius = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            ta.recycle();
        }

        path = new Path();
        rectF = new RectF();
    }

    public final int getDefaultRadius() {
        // Three density-independent pixels rounded to the nearest pixel: density 2.625 gives 7.875
        // + 0.5, cast to 8.
        return (int) (3 * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        rectF.set(0, 0, w, h);

        path.reset();
        path.addRoundRect(rectF, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded shape; the rect is
        // rebuilt from the current size on each draw.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setImageRadius(int radius) {
        // Radius in pixels, applied to every corner.
        this.radius = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        invalidate();
    }
}

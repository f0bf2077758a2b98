/*
 * Draws its image clipped to a rounded rectangle whose four corners may differ. Each constructor
 * reads the radii from XML attributes into cornerRadii. onDraw turns that array into a clip path
 * sized to the current view, and setRids later overwrites every corner with one value and redraws.
 */
package com.brinotor.smlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Arrays;

import com.brinotor.smlibrary.R;

import app.bluetooth.SdkHelper;

public class SMRoundedImageView extends ImageView {

    /**
     * Holds eight values in Path.addRoundRect order: x and y radius for top-left, top-right,
     * bottom-right, then bottom-left. initAttributes replaces the empty starting array in every
     * constructor.
     */
    public float[] cornerRadii = new float[]{};
    public float radius = 0f;
    public float topLeftRadius = 0f;
    public float topRightRadius = 0f;
    public float bottomLeftRadius = 0f;
    public float bottomRightRadius = 0f;


    public SMRoundedImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public SMRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public SMRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SMRoundedImageView, defStyleAttr, 0);
        // The shared radius defaults to SdkHelper.dpToPx(context, 8.0F). Any corner attribute left
        // unset falls back to it, so setting only sm_riv_radius rounds all four corners alike.
        this.radius = a.getDimension(R.styleable.SMRoundedImageView_sm_riv_radius,
                SdkHelper.dpToPx(context, 8.0F));
        this.topLeftRadius = a.getDimension(
                R.styleable.SMRoundedImageView_sm_round_top_left_radius, radius);
        this.topRightRadius = a.getDimension(
                R.styleable.SMRoundedImageView_sm_round_top_right_radius, radius);
        this.bottomLeftRadius = a.getDimension(
                R.styleable.SMRoundedImageView_sm_round_bottom_left_radius, radius);
        this.bottomRightRadius = a.getDimension(
                R.styleable.SMRoundedImageView_sm_round_bottom_right_radius, radius);
        // All values are copied into fields before recycle, since the TypedArray must not be read
        // afterwards.
        a.recycle();
        float radii[] = new float[8];
        radii[0] = this.topLeftRadius;
        radii[1] = this.topLeftRadius;
        radii[2] = this.topRightRadius;
        radii[3] = this.topRightRadius;
        radii[4] = bottomRightRadius;
        radii[5] = bottomRightRadius;
        radii[6] = bottomLeftRadius;
        radii[7] = bottomLeftRadius;
        this.cornerRadii = radii;
    }

    @Override
    public final void onDraw(Canvas canvas) {
// 创建Path对象
        Path path = new Path();
        // 获取视图的宽度和高度
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // 将视图的边界矩形转换为RectF对象
        RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
        // 将圆角半径应用到Path对象中

        path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
        // Clipping before super.onDraw makes the image that ImageView draws follow the rounded
        // corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * Sets the x and y radii of all four corners to rids. The four per-corner fields keep their
     * parsed values, and invalidate makes onDraw rebuild the path.
     */
    public void setRids(float rids) {
        this.radius = rids;
        Arrays.fill(this.cornerRadii, rids);
        invalidate();
    }
}

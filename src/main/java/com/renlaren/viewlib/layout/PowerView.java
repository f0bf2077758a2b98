/*
 * Draws a battery gauge with three layers: a battery bitmap across the view, a fill whose width
 * follows currentPower and is clipped to a rounded inner rectangle, and a centered icon. onMeasure
 * builds bounds, clipPath and iconRect from the size. onDraw reads them, so it needs a measure
 * with positive width first. setCurrentPower stores the level and redraws.
 */
package com.renlaren.viewlib.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.renlaren.reslib.R;

public class PowerView extends View {
    public int viewWidth;

    public int viewHeight;

    public RectF bounds;

    public Path clipPath;

    public RectF iconRect;

    /**
     * Percent level; exactly 100 switches to the full-battery bitmap and skips the fill, and no
     * range check is applied.
     */
    public int currentPower = 90;

    public Paint paint;

    public Rect batterySrcRect;

    public Bitmap fullBatteryBitmap;

    public Bitmap batteryBitmap;

    public Bitmap iconBitmap;

    public Rect iconSrcRect;

    public Path fillPath;

    public double slantOffset;

    public final boolean showIcon = true;

    public PowerView(Context context) {
        this(context, null);
    }

    public PowerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_empty));

        batteryBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_battery);
        fullBatteryBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_full_battery);
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_battery);

        batterySrcRect = new Rect(0, 0, batteryBitmap.getWidth(), batteryBitmap.getHeight());

        fillPath = new Path();
        fillPath.moveTo(0, 0);

        iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_battery);
        iconSrcRect = new Rect(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(R.color.color_000000));

        if (currentPower == 100) {
            canvas.drawBitmap(fullBatteryBitmap,
                    batterySrcRect,
                    bounds,
                    paint);
        } else {
            canvas.drawBitmap(batteryBitmap,
                    batterySrcRect,
                    bounds,
                    paint);
        }


        if (currentPower < 100) {
            // Scales the width left of the slant: width 200, slantOffset 10.7 and level 50 give x
            // ≈ 94.6.
            float point = (float) ((viewWidth - slantOffset) * (currentPower / 100f));
            fillPath.reset();
            fillPath.moveTo(point, viewHeight);
            fillPath.lineTo(point, 0);
            fillPath.lineTo(0, 0);
            fillPath.lineTo(0, viewHeight);
            // Without save and restore, this clip stays in force, so the icon drawn next is also
            // limited to the inner rectangle.
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            canvas.drawPath(fillPath, paint);

        }

        if (showIcon) {
            canvas.drawBitmap(iconBitmap, iconSrcRect, iconRect, paint);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // A zero width leaves the geometry unset.
        if (viewWidth <= 0) {
            return;
        }

        // Geometry is built on the first measure and rebuilt whenever the measured size changes.
        if (bounds == null || bounds.right != viewWidth || bounds.bottom != viewHeight) {
            bounds = new RectF();
            bounds.left = 0;
            bounds.top = 0;
            bounds.right = viewWidth;
            bounds.bottom = viewHeight;

            // Horizontal shift of a 15-degree slant over the full height: tan 15° ≈ 0.268, so
            // height 40 gives about 10.7.
            slantOffset = Math.tan(Math.toRadians(15)) * viewHeight;

            clipPath = new Path();
            float[] outR = {3, 3, 3, 3, 3, 3, 3, 3};
            RectF inRect = new RectF();
            inRect.left = 6;
            inRect.top = 6;
            // Insets 6 pixels at left, top and bottom; the right edge is width − slantOffset + 6,
            // e.g. 195.3 for width 200.
            inRect.right = (float) (viewWidth - slantOffset + 6);
            inRect.bottom = viewHeight - 6;
            clipPath.addRoundRect(inRect, outR, Path.Direction.CW);

            fillPath.moveTo(0, viewHeight);

            iconRect = new RectF();
            // Centers the icon at its pixel size, 2 pixels lower: a 200×40 view and 24×24 icon
            // give left 88, top 10.
            iconRect.left = (viewWidth - iconBitmap.getWidth()) / 2f;
            iconRect.top = (viewHeight - iconBitmap.getHeight()) / 2f + 2;
            iconRect.right = iconRect.left + iconBitmap.getWidth();
            iconRect.bottom = iconRect.top + iconBitmap.getHeight();
        }

    }

    /**
     * invalidate schedules onDraw, so the new level appears on the next frame.
     */
    public void setCurrentPower(int currentPower) {
        this.currentPower = currentPower;
        invalidate();
    }
}

/*
 * Fits the ring in the largest square inside the padding, with a stroke one tenth of that square,
 * so the ring scales with the view. mPercentage holds the clamped target while mShown is what
 * onDraw paints; the animator moves mShown toward the target and redraws on each update.
 */
package com.renlaren.viewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows a completion percentage (0 to 100): a grey track and a progress arc from the
 * top, clockwise. setPercentage animates from the shown value; setPercentageNoAnimator jumps.
 */
public class CirclePercentView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mBgColor = Color.parseColor("#E5E5E5");
    private int mProgressColor = Color.parseColor("#32C864");
    /**
     * Target value; getPercentage returns it even while the arc is still moving.
     */
    private int mPercentage;
    /**
     * Value drawn now, a float so the animation passes smoothly between whole percents.
     */
    private float mShown;
    private ValueAnimator mAnimator;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each arc end by half the stroke, so a small nonzero value still shows
        // a dot.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getPercentage() {
        return mPercentage;
    }

    public void setPercentage(int percentage) {
        mPercentage = Math.max(0, Math.min(100, percentage));
        // Cancelling stops the old animator's updates from fighting the new one; starting from
        // mShown makes a change mid-animation continue from where the arc is.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mShown, mPercentage);
        mAnimator.setDuration(600);
        mAnimator.addUpdateListener(a -> {
            mShown = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void setPercentageNoAnimator(int percentage) {
        // Cancelled before mShown is set, else a running animator's next update would overwrite
        // the jump.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPercentage = Math.max(0, Math.min(100, percentage));
        mShown = mPercentage;
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // No room left after padding, so nothing is drawn.
        if (size <= 0) {
            return;
        }
        float stroke = size / 10f;
        // Centres the square and insets by half the stroke so the stroke's outer edge meets the
        // square; e.g. 200x100 with no padding gives size 100, stroke 10, left 55 and a rect
        // 55..145 across.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        mRect.set(left, top, left + size - stroke, top + size - stroke);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(mBgColor);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(mProgressColor);
        // -90 starts at the top; e.g. mShown 25 sweeps 90 degrees.
        canvas.drawArc(mRect, -90, 360f * mShown / 100f, false, mPaint);
    }
}

/*
 * A press starts a fresh 0-to-1 animator over HOLD_MS whose updates set mProgress and redraw, and
 * onDraw paints a red arc of that fraction from the top over the image. On release or cancel the
 * animator is cancelled; its end callback still runs and clears the ring, but only an end that was
 * not cancelled calls success().
 */
package com.renlaren.viewlib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Hold-to-confirm button (end a sport, unlock the screen): while it is pressed a ring fills
 * around it; when the ring is full the listener's success() is called. Letting go earlier
 * empties the ring and nothing happens.
 */
public class SportEndView extends AppCompatImageView {
    public interface EndListener {
        void success();
    }

    /**
     * How long the press must last for the ring to fill.
     */
    private static final long HOLD_MS = 1500;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private EndListener mListener;
    private ValueAnimator mAnimator;
    /**
     * Fraction 0..1 of the ring drawn; 0 hides it.
     */
    private float mProgress;

    public SportEndView(Context context) {
        this(context, null);
    }

    public SportEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#FF5A5A"));
    }

    public void setEndListener(EndListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each press builds a new animator with its own cancel flag.
                mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(HOLD_MS);
                mAnimator.addUpdateListener(a -> {
                    mProgress = (float) a.getAnimatedValue();
                    invalidate();
                });
                mAnimator.addListener(new AnimatorListenerAdapter() {
                    // ValueAnimator calls onAnimationEnd after onAnimationCancel, so the end
                    // handler needs this flag to tell a release from a full hold.
                    private boolean mCancelled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mCancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The reset runs on both outcomes, so the ring disappears after success
                        // and after an early release alike.
                        mProgress = 0f;
                        invalidate();
                        if (!mCancelled && mListener != null) {
                            mListener.success();
                        }
                    }
                });
                mAnimator.start();
                // Returning true on the press keeps the later UP and CANCEL events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When idle only the image is drawn.
        if (mProgress <= 0f) {
            return;
        }
        // Stroke is a twelfth of the shorter side, inset by half a stroke so the ring's outer edge
        // meets the view edge; e.g. 120x120 gives stroke 10 and an arc rect of 5..115.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        mPaint.setStrokeWidth(stroke);
        mRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawArc(mRect, -90, 360 * mProgress, false, mPaint);
    }
}

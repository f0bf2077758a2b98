/*
 * Animator update listener whose mode decides how target is cast and updated. Mode 0 passes the
 * animator to HomeCircleChartView.applyAnimatedRadius. Mode 1 sets the animated value as alpha on
 * each view of a FadeViewHolder that is not null. Any other mode fades a FadeDrawableHolder's
 * drawable. The target must be the class its mode expects, and the animator must yield Float
 * values.
 */
package com.renlaren.viewlib.chart;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import fade.FadeViewHolder;

import drawable.FadeDrawableHolder;

public final class CircleChartUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public CircleChartUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                HomeCircleChartView.applyAnimatedRadius((HomeCircleChartView) this.target, valueAnimator);
                return;
            case 1:
                FadeViewHolder holder = (FadeViewHolder) this.target;
                float alpha = (Float) valueAnimator.getAnimatedValue();
                View firstView = holder.firstFadeView;
                if (firstView != null) {
                    firstView.setAlpha(alpha);
                }
                View secondView = holder.secondFadeView;
                if (secondView != null) {
                    secondView.setAlpha(alpha);
                }
                View thirdView = holder.thirdFadeView;
                if (thirdView != null) {
                    thirdView.setAlpha(alpha);
                }
                return;
            default:
                FadeDrawableHolder drawableHolder = (FadeDrawableHolder) this.target;
                ColorDrawable colorDrawable = FadeDrawableHolder.COLOR_DRAWABLE;

                float drawableAlpha = (Float) valueAnimator.getAnimatedValue();
                // Drawable alpha is an int from 0 to 255, so a fraction of 0.5 gives (int) 127.5 =
                // 127.
                drawableHolder.alphaDrawable.setAlpha((int) (255.0f * drawableAlpha));
                // Stores the fraction, not the 0–255 value, so readers of currentAlpha see the
                // animator's own range.
                drawableHolder.currentAlpha = drawableAlpha;
                return;
        }
    }
}

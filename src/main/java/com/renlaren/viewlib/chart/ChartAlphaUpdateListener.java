/*
 * Animator update listener that dispatches on mode. Mode 0 hands the animator to
 * HomeBarChartView.onAnimatorUpdate. Any other mode treats target as a FadeViewHolder and applies
 * the animated value as the alpha of each of its views that is not null. The target's class must
 * match the mode, or the cast throws ClassCastException.
 */
package com.renlaren.viewlib.chart;

import android.animation.ValueAnimator;
import android.view.View;

import fade.FadeViewHolder;

public final class ChartAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener  {
    public final int mode;
    public final Object target;

    public ChartAlphaUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                HomeBarChartView.onAnimatorUpdate((HomeBarChartView) this.target, valueAnimator);
                return;
            default:
                FadeViewHolder holder = (FadeViewHolder) this.target;
                // The animator must yield Float values, as from ValueAnimator.ofFloat; any other
                // type fails this cast.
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
        }
    }
}

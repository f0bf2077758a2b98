package com.renlaren.viewlib.chart;

import android.animation.ValueAnimator;
import android.view.View;

import fade.FadeViewHolder;

/**
 * One listener serving two targets chosen by mode. The target's type must match the mode, or the
 * cast throws ClassCastException.
 */
public final class ChartAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener  {
    public final int mode;
    public final Object target;

    public ChartAlphaUpdateListener(Object obj, int mode) {
        this.mode = mode;
        target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // Mode 0 hands the update to HomeBarChartView.
                HomeBarChartView.onAnimatorUpdate((HomeBarChartView) this.target, valueAnimator);
                return;
            default:
                // Every other mode fades up to three views. The animator must produce Float
                // values, and null views are skipped.
                FadeViewHolder holder = (FadeViewHolder) this.target;
                float alpha = (Float) valueAnimator.getAnimatedValue();
                View view = holder.firstFadeView;
                if (view != null) {
                    view.setAlpha(alpha);
                }
                View view2 = holder.secondFadeView;
                if (view2 != null) {
                    view2.setAlpha(alpha);
                }
                View view3 = holder.thirdFadeView;
                if (view3 != null) {
                    view3.setAlpha(alpha);
                }
                return;
        }
    }
}

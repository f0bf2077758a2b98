/*
 * Runs one of two jobs chosen by the kind passed to the constructor. Kind 0 casts the target to
 * DeviceFragment and hands it to DeviceFragment$blueDialog$2$1.onPostedRun. Any other kind casts
 * the target to n_2 and lays out its views from its A flag and its z value. The target is stored
 * as Object, so it must match the kind or the cast throws ClassCastException when run.
 */
package com.renlaren.devicemodule.fragment;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import c7.n_2;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R$dimen;

import java.util.ArrayList;

public final class ControlsVisibilityRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public ControlsVisibilityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 matches the empty case and leaves the switch to reach the call after it; every
        // other kind takes the default block, which returns before that call.
        switch (kind) {
            default: {
                // Updates control visibility, bottom margin and scrubber state for the current mode
                n_2 controls = (n_2) target;
                View overlayView = controls.e;
                if (overlayView != null) {
                    // 0 and 4 are View.VISIBLE and View.INVISIBLE: the view shows when A is true
                    // and is hidden, while keeping its space, when A is false.
                    overlayView.setVisibility(controls.A ? 0 : 4);
                }
                View barView = controls.j;
                if (barView != null) {
                    // The cast expects margin layout params from the parent; the setLayoutParams
                    // call below is what makes the changed margin take effect.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barView.getLayoutParams();
                    int dimensionPixelSize = controls.a.getResources()
                            .getDimensionPixelSize(R$dimen.exo_styled_progress_margin_bottom);
                    // With A true the margin is 0; otherwise it is the
                    // exo_styled_progress_margin_bottom dimension, in pixels.
                    layoutParams.bottomMargin = controls.A ? 0 : dimensionPixelSize;
                    barView.setLayoutParams(layoutParams);
                    if (barView instanceof DefaultTimeBar) {
                        DefaultTimeBar bar = (DefaultTimeBar) barView;
                        boolean compact = controls.A;
                        Rect bounds = bar.b;
                        ValueAnimator animator = bar.F;
                        // Each branch first cancels a started animator so it cannot overwrite the
                        // values set next, then invalidates only the rect held in b so just that
                        // area redraws.
                        if (compact) {
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            bar.H = true;
                            bar.G = 0.0F;
                            bar.invalidate(bounds);
                        } else {
                            // z of 1 sets G to 0, z of 3 leaves the bar untouched, and any other
                            // value sets G to 1; for example, z = 2 gives H false and G 1.
                            int state = controls.z;
                            if (state == 1) {
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                bar.H = false;
                                bar.G = 0.0F;
                                bar.invalidate(bounds);
                            } else if (state != 3) {
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                bar.H = false;
                                bar.G = 1.0F;
                                bar.invalidate(bar.b);
                            }
                        }
                    }
                }
                // A view in y is hidden (4) only when A is true and n_2.j accepts it; every other
                // view is shown (0), so this loop also brings back views hidden by an earlier run.
                for (View view : (ArrayList<View>) controls.y) {
                    view.setVisibility(controls.A && n_2.j(view) ? 4 : 0);
                }
                return;
            }
            case 0:
        }
        // Reached only for kind 0.
        DeviceFragment$blueDialog$2$1.onPostedRun((DeviceFragment)target);
    }
}

/*
 * Runs one deferred task picked by action code. Code 0 calls DialDetailActivity's success handler,
 * 1 calls a method on an ExoPlayer DefaultTimeBar with false, and any other code hands the target,
 * as a Kotlin Function0, to TransitionStartHelper.invokeCallback.
 */
package com.renlaren.devicemodule.activity;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ralnorel.preview.utils.TransitionStartHelper;

import kotlin.jvm.functions.Function0;

public final class DelayedTaskRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DelayedTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                DialDetailActivity.runOnSuccess((DialDetailActivity) target);
                return;
            case 1:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                int i = DefaultTimeBar.Q;
                defaultTimeBar.e(false);
                return;
            // Needs the target to implement kotlin.jvm.functions.Function0.
            default:
                TransitionStartHelper.invokeCallback((Function0) target);
                return;
        }
    }
}

/*
 * Dispatches one action on target by type. 0 calls ChartDetailActivity.updatePagerScreenHeight, 1
 * calls y on an SsMediaSource, and 2 passes a CallBack to DisposeWorker.a. Any other value calls
 * the serialization helper's static c.
 */
package com.renlaren.homemodule.home.activity;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.ralnorel.callback.CallBack;
import com.ralnorel.work.DisposeWorker;

/**
 * Runnable shared by several call sites; {@code type} selects the action run on {@code target}.
 */
public final class TaggedRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public TaggedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        // The target must match the cast in its case; a mismatch throws ClassCastException when
        // run, not when constructed.
        switch (type) {
            // Although it is written first, this branch matches last: only values other than 0, 1
            // and 2, including negatives, reach it.
            default: {
                com.pritezo.fitcloud.sdk.internal.protocol.serialization.a_2.c(
                        (com.pritezo.fitcloud.sdk.internal.protocol.serialization.a_2) target);
                break;
            }
            case 2: {
                DisposeWorker.a((CallBack) target);
                break;
            }
            case 1: {
                SsMediaSource ssMediaSource = (SsMediaSource) target;
                int i = SsMediaSource.A;
                ssMediaSource.y();
                break;
            }
            case 0: {
                ChartDetailActivity.updatePagerScreenHeight((ChartDetailActivity) target);
                break;
            }
        }
    }
}

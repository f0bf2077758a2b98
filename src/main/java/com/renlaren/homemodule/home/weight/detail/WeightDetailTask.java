/*
 * One Runnable type serves two kinds of target, chosen by an int code given at construction, so a
 * single class can post deferred work for either an activity or a DashMediaSource.
 */
package com.renlaren.homemodule.home.weight.detail;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class WeightDetailTask implements Runnable {
    public final int type;
    public final Object target;

    public WeightDetailTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Type 0 runs the activity's task; any other type runs the DASH source's update.
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        // Only 0 is tested, so 1, -1 or any other code takes the DashMediaSource branch. The
        // target must then be a DashMediaSource, or the cast throws ClassCastException.
        if (i != 0) {
            DashMediaSource source = (DashMediaSource) obj;
            int i2 = DashMediaSource.P;
            // Called with false.
            source.A(false);
            return;
        }
        WeightDetailDataActivity.runDelayedTask((WeightDetailDataActivity) obj);
    }
}

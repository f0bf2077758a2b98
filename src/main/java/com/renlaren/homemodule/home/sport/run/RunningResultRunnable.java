/*
 * Runs one of two deferred jobs, chosen by type: it hands SportData to a SportRunningActivity
 * target refresh, or it passes an Exception to a video listener's delegate.
 */
package com.renlaren.homemodule.home.sport.run;

import com.renlaren.databaselib.table.SportData;

import com.google.android.exoplayer2.util.Util;

import video.VideoSource;

import java.io.Serializable;

public final class RunningResultRunnable implements Runnable {
    // 0: refresh sport target, otherwise: forward a video error
    public final int type;
    public final Object target;
    public final Serializable payload;

    /**
     * Unlike RunningTaskRunnable, type comes last in this constructor.
     */
    public RunningResultRunnable(Object target, Serializable payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int type = this.type;
        Serializable payload = this.payload;
        Object target = this.target;
        // Any non-zero type takes the video branch, so target and payload must then be a
        // VideoSource.Listener and an Exception. A mismatch throws ClassCastException when the job
        // runs.
        switch (type) {
            case 0:
                SportRunningActivity sportRunningActivity = (SportRunningActivity) target;
                // postRefreshTarget takes the payload first and the activity second.
                SportRunningActivity.postRefreshTarget((SportData) payload, sportRunningActivity);
                return;
            default:
                VideoSource.Listener listener = (VideoSource.Listener) target;
                Exception exception = (Exception) payload;
                listener.getClass();
                int sdkInt = AndroidUtil.sdkInt;
                listener.delegate.onVideoError(exception);
                return;
        }
    }
}

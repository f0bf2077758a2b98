/*
 * Runs one of two deferred jobs picked by type: a sport-detail refresh on SportRunningActivity, or
 * a video size change forwarded to a listener's delegate.
 */
package com.renlaren.homemodule.home.sport.run;

import com.renlaren.databaselib.table.SportData;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.video.VideoSize;
import video.VideoSource;

public final class RunningTaskRunnable implements Runnable {
    // 0: refresh sport detail, otherwise: forward a video size change
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Type is the first constructor argument here, unlike RunningResultRunnable.
     */
    public RunningTaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                // In this branch first is the SportData and second is the activity. The video
                // branch reverses the roles, with the listener first and the VideoSize second.
                SportRunningActivity.postRefreshDetail((SportData) first, (SportRunningActivity) second);
                return;
            default:
                VideoSource.Listener listener = (VideoSource.Listener) first;
                VideoSize videoSize = (VideoSize) second;
                listener.getClass();
                int sdkInt = AndroidUtil.sdkInt;
                listener.delegate.onVideoSizeChanged(videoSize);
                return;
        }
    }
}

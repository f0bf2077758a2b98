/*
 * Runnable holding four deferred actions chosen by code: 0 passes loaded data to the exercise-time
 * fragment, 1 posts a map coordinate to the running activity, 2 forwards DecoderStats to a video
 * listener's onDisabled, and any other value reports a DisposeResult to a CompressListener. Each
 * branch casts target and argument to the types it expects.
 */
package com.renlaren.homemodule.home.exercise;

import com.renlaren.baseframe.bean.LatLngBean;
import com.renlaren.homemodule.home.sport.run.SportRunningActivity;
import com.ralnorel.callback.CompressListener;
import com.ralnorel.pojo.DisposeResult;
import com.ralnorel.work.DisposeWorker;

import com.google.android.exoplayer2.util.Util;

import video.VideoEventListener;

import java.util.List;

import decoder.DecoderStats;

/** Runs one of several deferred actions, selected by {@code code}. */
public final class ExerciseTaskRunnable implements Runnable {
    public final int code;
    public final Object target;
    public final Object argument;

    public ExerciseTaskRunnable(int code, Object target, Object argument) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int code = this.code;
        Object argument = this.argument;
        Object target = this.target;
        // Values outside 0 to 2, negatives included, all fall through to the DisposeWorker branch.
        switch (code) {
            case 0:
                ExerciseTimeDetailFragment.onDataLoaded((ExerciseTimeDetailFragment) target, (List) argument);
                return;
            case 1:
                SportRunningActivity.postLoadMap((SportRunningActivity) target, (LatLngBean) argument);
                return;
            case 2:
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) target;
                DecoderStats stats = (DecoderStats) argument;
                // Calling getClass makes a null dispatcher fail here with NullPointerException
                // before its listener is read.
                dispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                dispatcher.listener.onDisabled(stats);
                return;
            default:
                DisposeWorker.notifyResult((CompressListener) target, (DisposeResult) argument);
                return;
        }
    }
}

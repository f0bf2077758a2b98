/*
 * Runnable holding one of two deferred actions chosen by code: 0 delivers a loaded list to the
 * calorie detail fragment, and any other value reports DecoderStats to an audio renderer listener.
 */
package com.renlaren.homemodule.home.calary;

import com.google.android.exoplayer2.util.Util;

import java.util.List;

import decoder.DecoderStats;

/** Runs one of several deferred actions, selected by {@code code}. */
public final class CalaryTaskRunnable implements Runnable {
    public final int code;
    public final Object target;
    public final Object argument;

    public CalaryTaskRunnable(int code, Object target, Object argument) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.code) {
            case 0:
                CalaryDetailFragment.onDataLoaded((CalaryDetailFragment) this.target, (List) this.argument);
                return;
            default:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.a_3 dispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.a_3) this.target;
                DecoderStats stats = (DecoderStats) this.argument;
                // Calling getClass makes a null target fail here with NullPointerException.
                dispatcher.getClass();
                // The empty block only waits until no other thread holds the stats monitor before
                // the listener receives the stats.
                synchronized (stats) {
                }
                com.google.android.exoplayer2.audio.AudioRendererEventListener audioListener = dispatcher.b;
                int sdkInt = AndroidUtil.SDK_INT;
                audioListener.y(stats);
                return;
        }
    }
}

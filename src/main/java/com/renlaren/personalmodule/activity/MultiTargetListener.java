/*
 * Adapts one stored target object to several callback interfaces. Each method casts the target to
 * the type it expects, so a listener must be built with a target that fits the callback it is
 * registered for, or that call throws ClassCastException. The methods do these jobs: convert
 * microsecond times into sample indexes, forward values to an async task helper, store a long in
 * shared preferences and reply over a message channel, pass a player value to a metadata listener,
 * and route item clicks to the week start screen.
 */
package com.renlaren.personalmodule.activity;

import android.view.View;

import com.google.android.exoplayer2.r0_2;
import com.google.android.exoplayer2.t0_2;

import extractor.StreamInfo;

import io.flutter.plugins.sharedpreferences.Messages;

import java.util.ArrayList;

import te.b_2;
import te.c_2;

import util.AndroidUtil;

/**
 * Listener implementing several callback interfaces over one shared target;
 * each callback casts the target to the type it needs.
 */
public final class MultiTargetListener implements
        com.chad.library.adapter.base.listener.OnItemClickListener,
        com.google.android.exoplayer2.util.ListenerSet.Event,
        extractor.IdGenerator.TimestampConverter,
        c_2.c_3,
        transfer.FileTransferManager.Callback,
        bf.g_2 {

    public final Object target;

    public MultiTargetListener(Object target) {
        this.target = target;
    }

    @Override
    public long toTargetTime(long timeUs) {
        StreamInfo window = (StreamInfo) target;
        // Multiplying before dividing keeps precision. For example, 2,000,000 µs at a sampleRate
        // of 44100 gives 88200, which is then passed with the bounds 0 and totalSamples - 1.
        return AndroidUtil.constrainValue(timeUs * window.sampleRate / 1000000L, 0L, window.totalSamples - 1);
    }

    @Override
    public void accept(Object obj) {
        com.renlaren.baselib.base.utils.TaskUtils.invokeAsyncBack(obj, (kotlin.jvm.functions.Function1) target);
    }

    @Override
    public void c(Object message, b_2 result) {
        Messages.a_2 api = (Messages.a_2) target;
        ArrayList args = (ArrayList) message;
        java.util.List<Object> wrapped = new java.util.ArrayList<>();
        // Arguments are positional, with index 0 as the key and index 1 as the value. longValue
        // drops any fractional part of a floating value.
        String key = (String) args.get(0);
        Number valueNum = (Number) args.get(1);
        try {
            // A null value fails on unboxing and is reported as an error reply
            boolean success = ((io.flutter.plugins.sharedpreferences.a_2) api).b
                    .edit()
                    .putLong(key, valueNum == null ? null : valueNum.longValue())
                    .commit();
            // On success the commit result fills index 0 of the reply. On failure the whole reply
            // is replaced by Messages.a's wrapping of the throwable.
            wrapped.add(0, success);
        } catch (Throwable throwable) {
            wrapped = Messages.a(throwable);
        }
        result.d(wrapped);
    }

    @Override
    public void invoke(Object event) {
        r0_2 player = (r0_2) target;
        ((t0_2.b_2) event).onStaticMetadataChanged(player.j);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        WeekStartActivity.onWeekItemClick((WeekStartActivity) target, adapter, view, position);
    }

}

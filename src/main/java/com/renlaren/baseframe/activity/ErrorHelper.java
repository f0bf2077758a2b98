/*
 * Supplies the message-appending helper used in UserResponseHandler's logs and a ListenerSet event
 * that calls onSeekProcessed on the listener given to invoke.
 */
package com.renlaren.baseframe.activity;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ErrorHelper implements ListenerSet.Event {

    /**
     * Prefix plus message, e.g. "loading失败" and "timeout" give "loading失败timeout"; a null message
     * appends "null".
     */
    public static String describeError(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    public static void fail(int i, int i2, Class cls) {
        throw null;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.EventListener) obj).onSeekProcessed();
    }
}

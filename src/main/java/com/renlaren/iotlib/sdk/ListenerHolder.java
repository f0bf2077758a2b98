package com.renlaren.iotlib.sdk;

import java.lang.ref.WeakReference;

import jf.b_2;

public final class ListenerHolder {
    /**
     * Held weakly so this holder does not keep the listener alive.
     */
    public WeakReference<b_2> listener;
    public long lastTime;
}

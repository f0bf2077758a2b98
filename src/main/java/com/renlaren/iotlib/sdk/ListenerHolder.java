/*
 * Holds a Disposable weakly, so it can still be collected, plus a lastTime value.
 */
package com.renlaren.iotlib.sdk;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ListenerHolder {
    public WeakReference<Disposable> listener;
    public long lastTime;
}

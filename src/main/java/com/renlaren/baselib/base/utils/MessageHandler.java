/*
 * Delivers messages on the main thread to a weakly held HandlerCallback and drops them once that
 * callback is collected, so a pending delayed message does not keep its owner alive.
 */
package com.renlaren.baselib.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.baselibrary.callbacks.HandlerCallback;

import java.lang.ref.WeakReference;

/**
 * @description 自定义Handler
 */
public final class MessageHandler<H extends HandlerCallback> extends Handler {

    public final WeakReference<H> callbackRef;

    public MessageHandler(H handlerCallback) {
        // Bound to the main looper, so onMessage runs on the main thread whatever thread sent the
        // message.
        super(Looper.getMainLooper());
        callbackRef = new WeakReference<>(handlerCallback);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        H callback = callbackRef.get();
        if (callback == null) {
            return;
        }
        callback.onMessage(msg);
    }
}

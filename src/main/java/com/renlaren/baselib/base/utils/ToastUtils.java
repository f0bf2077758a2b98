/*
 * Holds the shared toast, its lock and a main-thread handler; each show call starts a new thread,
 * and that thread's runnable posts the toast work back to the main thread.
 */
package com.renlaren.baselib.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Object toastLock = new Object();
    /**
     * Reused across calls, so a new message replaces the current text instead of stacking toasts.
     */
    public static Toast toast;

    public static void showToastResId(int i) {
        new Thread(new ToastResRunnable(i)).start();
    }

    public static void showToast(String s) {
        new Thread(new ToastTextRunnable(s)).start();
    }
}

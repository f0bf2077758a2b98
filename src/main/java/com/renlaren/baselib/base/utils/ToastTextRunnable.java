/*
 * Shows a short toast for a text message. run posts the work to the main handler, which holds the
 * shared toast lock while it reuses the single ToastUtils toast by replacing its text, or creates
 * the toast from the application context. It then applies gravity and shows the toast.
 */
package com.renlaren.baselib.base.utils;

import android.view.Gravity;
import android.widget.Toast;

import appcontext.AppContextHolder;

public final  class ToastTextRunnable implements Runnable {
    /**
     * Gravity is kept as decimal text and parsed on each show; the only constructor sets "17", the
     * value of Gravity.CENTER.
     */
    public final String gravity;
    public final String message;

    @Override
    public final void run() {
        // The work is posted to the main-thread handler, so the Toast is touched on the main
        // thread even though run is called on a worker thread.
        ToastUtils.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (ToastUtils.toastLock) {
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                        // Setting the text on the existing toast replaces what it shows, so rapid
                        // calls do not stack separate toasts.
                        toast.setText(message);
                    } else {
                        ToastUtils.toast = Toast.makeText(AppContextHolder.getInstance().application, message, Toast.LENGTH_SHORT);
                    }

                    // Any other value keeps the toast's current gravity.
                    int g = Integer.valueOf(gravity);
                    // With the fixed "17" the CENTER branch runs; 48 (Gravity.TOP) would place the
                    // toast at the top.
                    if (g != Gravity.CENTER) {
                        if (g == Gravity.TOP) {
                            ToastUtils.toast.setGravity(Gravity.TOP, 0, 0);
                        }
                    } else {
                        ToastUtils.toast.setGravity(Gravity.CENTER, 0, 0);
                    }

                    ToastUtils.toast.show();
                }
            }
        });
    }

    public ToastTextRunnable(String message) {
        this.message = message;
        gravity = "17";

    }
}

/*
 * Shows a short toast for a string resource. run posts the work to the main handler, which holds
 * the shared toast lock while it reuses the single ToastUtils toast by changing its text, or
 * creates the toast from the application context. It then applies gravity and shows the toast.
 */
package com.renlaren.baselib.base.utils;

import android.view.Gravity;
import android.widget.Toast;

import appcontext.AppContextHolder;

public final class ToastResRunnable implements Runnable {
    /**
     * Gravity is kept as decimal text and parsed on each show; the only constructor sets "17", the
     * value of Gravity.CENTER.
     */
    public final String gravity;
    public final int messageResId;

    @Override
    public final void run() {
        ToastUtils.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // Holding toastLock keeps the check-then-create of the shared toast consistent
                // with other code that uses the same lock.
                synchronized (ToastUtils.toastLock) {
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                        // Reusing the existing toast replaces its message instead of queuing
                        // another toast.
                        toast.setText(messageResId);
                    } else {
                        ToastUtils.toast = Toast.makeText(AppContextHolder.getInstance().application, messageResId, Toast.LENGTH_SHORT);
                    }

                    // Any other value keeps the toast's current gravity.
                    int g = Integer.valueOf(gravity);
                    // With the fixed "17" the CENTER branch runs; the value 48 (Gravity.TOP) would
                    // move the toast to the top.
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

    public ToastResRunnable(int messageResId) {
        this.messageResId = messageResId;
        gravity = "17";
    }
}

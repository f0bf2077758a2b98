package app.common;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timeout of the device code: start() runs the callback on the main thread once the
 * delay has passed, unless cancel() came first. start() again restarts the delay.
 */
public final class CountdownTimer {
    public interface TimerCallback {
        void onTimeout();
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final long delayMs;
    private final Runnable task;

    public CountdownTimer(long delayMs, TimerCallback callback) {
        this.delayMs = delayMs;
        this.task = callback::onTimeout;
    }

    public void start() {
        HANDLER.removeCallbacks(task);
        HANDLER.postDelayed(task, delayMs);
    }

    public void cancel() {
        HANDLER.removeCallbacks(task);
    }
}

package app.core;

import app.ble.notify.SetNotifyTask;

/**
 * Runs a set-notify request on its own handler thread, where it may block until the device
 * confirms the descriptor write.
 */
public final class IndicateRunnable implements Runnable {
    public final SetNotifyTask task;

    public IndicateRunnable(SetNotifyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dispatch();
    }
}

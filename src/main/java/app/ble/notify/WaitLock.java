package app.ble.notify;

/**
 * Holds a set-notify request until the device confirms the descriptor write: SetNotifyTask waits
 * on monitor, and finish (called from onDescriptorWrite or when the request is dropped) wakes it.
 */
public final class WaitLock {
    public final Object monitor = new Object();
    // Set under monitor by finish, so a finish that comes before the wait is not lost.
    public boolean finished;

    public void finish() {
        synchronized (monitor) {
            finished = true;
            monitor.notifyAll();
        }
    }
}

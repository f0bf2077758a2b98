package app.ble.notify;

/**
 * Holds a set-notify request until the device confirms the descriptor write: SetNotifyTask waits
 * on monitor, and finish (called from onDescriptorWrite or when the request is dropped) wakes it.
 */
public final class WaitLock {
    public final Object monitor = new Object();

    public void finish() {
        synchronized (monitor) {
            monitor.notifyAll();
        }
    }
}

package app.events;

public class SequenceNumber {
    public static Integer counter = Integer.valueOf(1);
    /**
     * Keeps the first Integer object, so the monitor stays the same while counter is replaced.
     */
    public static final Integer lock = counter;
    public final Integer previousValue;

    // Each instance takes the current counter value and advances the shared counter.
    public SequenceNumber() {
        synchronized (lock) {
            previousValue = counter;
            counter = Integer.valueOf(previousValue.intValue() + 1);
        }
    }
}

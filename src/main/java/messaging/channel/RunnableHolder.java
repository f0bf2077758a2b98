/*
 * Holds one Runnable in a final field set at construction.
 */
package messaging.channel;

public final class RunnableHolder {
    public final Runnable task;

    public RunnableHolder(Runnable task) {
        this.task = task;
    }
}

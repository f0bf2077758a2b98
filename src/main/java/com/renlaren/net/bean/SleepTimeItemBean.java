/*
 * One segment of a sleep record: a long timestamp, an int duration and an int sleep state code,
 * each 0 until set and passed through unchanged by the accessors.
 */
package com.renlaren.net.bean;

public class SleepTimeItemBean {
    private int duration;
    private int sleepState;
    private long timestamp;

    public int getDuration() {
        return duration;
    }

    public int getSleepState() {
        return sleepState;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSleepState(int sleepState) {
        this.sleepState = sleepState;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

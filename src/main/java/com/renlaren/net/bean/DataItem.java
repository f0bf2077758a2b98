package com.renlaren.net.bean;

/**
 * One reading of a day: its value and its time in ms.
 */
public class DataItem {
    private int value;
    private long timestamp;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

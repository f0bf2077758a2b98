package com.renlaren.iotlib.bean;

/**
 * Do-not-disturb schedule: its id on the watch, on/off and its time window.
 */
public class DndRemindBean extends BaseRemindBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

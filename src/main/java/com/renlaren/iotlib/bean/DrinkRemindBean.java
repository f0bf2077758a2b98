package com.renlaren.iotlib.bean;

/**
 * Extends BaseRemindBean with a reminder interval that defaults to 60.
 */
public class DrinkRemindBean extends BaseRemindBean {
    private int internal = 60;

    public int getInternal() {
        return this.internal;
    }

    public void setInternal(int internal) {
        this.internal = internal;
    }
}

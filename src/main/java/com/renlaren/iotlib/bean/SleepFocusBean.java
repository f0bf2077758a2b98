/*
 * Presets the inherited reminder window to start hour 22 and end hour 8.
 */
package com.renlaren.iotlib.bean;

public class SleepFocusBean extends BaseRemindBean{

    public SleepFocusBean() {
        setStartHour(22);
        setEndHour(8);
    }
}

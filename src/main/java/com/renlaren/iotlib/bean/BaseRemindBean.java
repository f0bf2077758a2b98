package com.renlaren.iotlib.bean;

/**
 * A reminder or monitor that is on or off within a daily time window (start to end, hour and
 * minute).
 */
public class BaseRemindBean implements java.io.Serializable {
    private boolean isOpen;
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMin() {
        return startMin;
    }

    public void setStartMin(int startMin) {
        this.startMin = startMin;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMin() {
        return endMin;
    }

    public void setEndMin(int endMin) {
        this.endMin = endMin;
    }
}

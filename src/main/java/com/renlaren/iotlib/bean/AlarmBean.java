/*
 * Mutable holder for one alarm: hour and minute, an id, on and delayed-reminder flags, a repeat
 * array and a tag. Unset ints read 0, flags false, and the array and tag null.
 */
package com.renlaren.iotlib.bean;

public class AlarmBean {
    private int hour;
    private int id;
    private boolean isDelayRemind;
    private boolean isOpen;
    private int min;
    /**
     * Stored by reference: the array passed to setRepeat is the one getRepeat returns, so later
     * changes to it through either side show up in this bean.
     */
    private int[] repeat;
    private String tag;

    public int getHour() {
        return this.hour;
    }

    public int getId() {
        return this.id;
    }

    public int getMin() {
        return this.min;
    }

    public int[] getRepeat() {
        return this.repeat;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean isDelayRemind() {
        return this.isDelayRemind;
    }

    public boolean isOpen() {
        return this.isOpen;
    }

    public void setDelayRemind(boolean isDelayRemind) {
        this.isDelayRemind = isDelayRemind;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setRepeat(int[] repeat) {
        this.repeat = repeat;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

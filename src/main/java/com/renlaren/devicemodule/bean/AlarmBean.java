/*
 * A serializable alarm record with an id, an on/off flag, a delay-remind flag, an hour, a minute
 * and a repeat array. Every accessor reads or writes one field without checks.
 */
package com.renlaren.devicemodule.bean;

import java.io.Serializable;

public class AlarmBean implements Serializable{

    /**
     * Starts at -1 until setId is called, so a new bean can be told apart from any id of 0 or
     * more.
     */
    private int id = -1;
    private boolean isOpen;
    private boolean isDelayRemind;
    /**
     * Stored and returned as the same array reference, so later changes to the caller's array show
     * through this bean.
     */
    private int[] repeat;
    /**
     * Neither hour nor min is range-checked here.
     */
    private int hour;
    private int min;

    public int getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public int getMin() {
        return min;
    }

    public int[] getRepeat() {
        return repeat;
    }

    public boolean isDelayRemind() {
        return isDelayRemind;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setDelayRemind(boolean delayRemind) {
        isDelayRemind = delayRemind;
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

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRepeat(int[] repeat) {
        this.repeat = repeat;
    }
}

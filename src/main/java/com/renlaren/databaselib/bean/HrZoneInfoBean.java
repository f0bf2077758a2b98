/*
 * Holds culType, starting at 1, and maxHr, which stays 0 until set, through plain getters and
 * setters.
 */
package com.renlaren.databaselib.bean;

public class HrZoneInfoBean {
    private int culType = 1;
    private int maxHr;

    public int getCulType() {
        return culType;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public void setCulType(int type) {
        culType = type;
    }

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }
}

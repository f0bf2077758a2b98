package com.renlaren.net.bean;

/**
 * The highest and lowest heart rate of one hour of a day.
 */
public class HrHourMinBean {
    private int max;
    private int min;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }
}

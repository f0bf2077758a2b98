/*
 * Keeps cycle-tracking settings as plain values: several int settings, one Date for the latest
 * date, and a master on/off flag. A new instance starts with cycle 28 and duration 5, the other
 * ints at 0, the flag false, and menstruationLatest set to the moment the object was constructed.
 * No setter validates its input, so zero, negative or null values are stored as given.
 */
package com.renlaren.iotlib.bean;

import java.util.Date;

/**
 * 女性健康数据
 */
public class MenstrualInfoBean {

    /**
     * 提前期间多少天通知
     */
    private int menstruationAdvance;
    /**
     * 月经周期  默认28
     */
    private int menstruationCycle = 28;
    /**
     * 月经持续时间  默认5
     */
    private int menstruationDuration = 5;
    /**
     * 月经结束日期
     */
    private int menstruationEndDay;
    /**
     * 月经最新日期
     */
    private Date menstruationLatest = new Date();
    /**
     * 模式
     */
    private int mode;
    /**
     * 怀孕提醒类型
     */
    private int pregnancyRemindType;
    /**
     * 月经提醒时间
     */
    private int remindTime;
    /**
     * 总开关
     */
    private boolean isOpen;

    public int getMenstruationAdvance() {
        return menstruationAdvance;
    }

    public int getMenstruationCycle() {
        return menstruationCycle;
    }

    public int getMenstruationDuration() {
        return menstruationDuration;
    }

    public int getMenstruationEndDay() {
        return menstruationEndDay;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so changing it through the
     * returned reference also changes this bean.
     */
    public Date getMenstruationLatest() {
        return menstruationLatest;
    }

    public int getMode() {
        return mode;
    }

    public int getPregnancyRemindType() {
        return pregnancyRemindType;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setMenstruationAdvance(int menstruationAdvance) {
        this.menstruationAdvance = menstruationAdvance;
    }

    public void setMenstruationCycle(int menstruationCycle) {
        this.menstruationCycle = menstruationCycle;
    }

    public void setMenstruationDuration(int menstruationDuration) {
        this.menstruationDuration = menstruationDuration;
    }

    public void setMenstruationEndDay(int menstruationEndDay) {
        this.menstruationEndDay = menstruationEndDay;
    }

    /**
     * Stores the given reference without copying it. Passing null replaces the construction-time
     * default, and getMenstruationLatest then returns null.
     */
    public void setMenstruationLatest(Date menstruationLatest) {
        this.menstruationLatest = menstruationLatest;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPregnancyRemindType(int pregnancyRemindType) {
        this.pregnancyRemindType = pregnancyRemindType;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }
}

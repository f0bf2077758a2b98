/*
 * Holds one schedule entry as plain mutable fields, each with a getter and setter. No setter
 * checks its value, so a month of 13 or a minute of 75 is stored as given; any range rule lies
 * with the code that reads or sends it.
 */
package com.garmetor.wristband2.bean;

/**
 * A calendar entry on the wristband.
 */
public class WristbandSchedule {

    /**
     * Zero by default like every int field here; nothing in this class assigns ids.
     */
    private int scheduleId;
    private int scheduleType;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int repeat;
    /**
     * Starts false, so a new schedule is off until setEnable(true) is called.
     */
    private boolean enable;
    /**
     * Null until set; the setter keeps null or a label of any length as given.
     */
    private String label;

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

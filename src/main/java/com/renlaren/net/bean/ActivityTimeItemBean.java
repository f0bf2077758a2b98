/*
 * Holds the figures for one slice of a day's activity and is the element type of
 * ActivityDailyDataBean's item list. Fields are set and read only through plain accessors with no
 * checks, so unset ints read as 0 and unset strings as null.
 */
package com.renlaren.net.bean;

public class ActivityTimeItemBean {
    private int activityTime;
    private int calorie;
    private int distance;
    /**
     * Exercise time, floor number and standing hour are strings, while step, distance and calorie
     * are ints, so callers must convert the strings before summing slices.
     */
    private String exerciseTime;
    private String floorNumber;
    private String standingHour;
    private int step;
    /**
     * Stored as a long. Nothing here ties it to the parent day's timestamp.
     */
    private long timestamp;

    public int getActivityTime() {
        return this.activityTime;
    }

    public int getCalorie() {
        return this.calorie;
    }

    public int getDistance() {
        return this.distance;
    }

    public String getExerciseTime() {
        return this.exerciseTime;
    }

    public String getFloorNumber() {
        return this.floorNumber;
    }

    public String getStandingHour() {
        return this.standingHour;
    }

    public int getStep() {
        return this.step;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setActivityTime(int activityTime) {
        this.activityTime = activityTime;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setExerciseTime(String exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setStandingHour(String standingHour) {
        this.standingHour = standingHour;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

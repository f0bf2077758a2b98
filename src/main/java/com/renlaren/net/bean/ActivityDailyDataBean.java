/*
 * Carries one day of activity totals for a device and a family user, together with goal values and
 * a per-interval breakdown held as a list of ActivityTimeItemBean. Each private field is reached
 * only through its own getter and setter. These do no validation, conversion or cross-field
 * checks, so values come back exactly as they were stored. Unset ints read as 0, the boolean as
 * false, and the strings and the list as null, so callers must tell a real zero from an absent
 * value themselves.
 */
package com.renlaren.net.bean;

import java.util.List;

public class ActivityDailyDataBean {
    private int activityTime;
    private int calorie;
    /**
     * Holds the per-interval entries for the day. The reference is stored and returned as is, so
     * the setter's caller and every getter caller share one list, and changes made through either
     * are visible here.
     */
    private List<ActivityTimeItemBean> dailyActivityDataItemList;
    private String date;
    /**
     * Firmware version is held as a number here, while the device mac and model beside it are
     * strings.
     */
    private int deviceFirmwareVersion;
    private String deviceMac;
    private String deviceModel;
    private int deviceType;
    private int distance;
    private String distanceUnit;
    private String familyUserId;
    /**
     * Floor number and standing hours are strings here, while the step, distance and calorie
     * totals are ints, so callers must parse these two before doing arithmetic with them.
     */
    private String floorNumber;
    /**
     * Reads false until it is set, which looks the same as an explicit "not supported".
     */
    private boolean floorsClimbedSupport;
    private int maxLimitHr;
    private int measuredInterval;
    private int restingHeartRate;
    private String standingHour;
    private int step;
    /**
     * All five goal fields are strings in this bean. FamilyAccountInfoBeanForUpdate holds goals as
     * int or float, so values must be converted when moved between the two.
     */
    private String targetCalories;
    private String targetDistance;
    private String targetSportDuration;
    private String targetStandingHours;
    private String targetSteps;
    /**
     * This is a long, unlike the int totals, so values past 2,147,483,647 fit.
     */
    private long timestamp;

    public int getActivityTime() {
        return this.activityTime;
    }

    public int getCalorie() {
        return this.calorie;
    }

    public List<ActivityTimeItemBean> getDailyActivityDataItemList() {
        return this.dailyActivityDataItemList;
    }

    public String getDate() {
        return this.date;
    }

    public int getDeviceFirmwareVersion() {
        return this.deviceFirmwareVersion;
    }

    public String getDeviceMac() {
        return this.deviceMac;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public int getDistance() {
        return this.distance;
    }

    public String getDistanceUnit() {
        return this.distanceUnit;
    }

    public String getFamilyUserId() {
        return this.familyUserId;
    }

    public String getFloorNumber() {
        return this.floorNumber;
    }

    public int getMaxLimitHr() {
        return this.maxLimitHr;
    }

    public int getMeasuredInterval() {
        return this.measuredInterval;
    }

    public int getRestingHeartRate() {
        return this.restingHeartRate;
    }

    public String getStandingHour() {
        return this.standingHour;
    }

    public int getStep() {
        return this.step;
    }

    public String getTargetCalories() {
        return this.targetCalories;
    }

    public String getTargetDistance() {
        return this.targetDistance;
    }

    public String getTargetSportDuration() {
        return this.targetSportDuration;
    }

    public String getTargetStandingHours() {
        return this.targetStandingHours;
    }

    public String getTargetSteps() {
        return this.targetSteps;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * The boolean getter uses the is- prefix, so bean-style tools map it to the property
     * floorsClimbedSupport.
     */
    public boolean isFloorsClimbedSupport() {
        return this.floorsClimbedSupport;
    }

    public void setActivityTime(int activityTime) {
        this.activityTime = activityTime;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    /**
     * Accepts null and an empty list alike, because nothing in this class reads the list's
     * contents.
     */
    public void setDailyActivityDataItemList(List<ActivityTimeItemBean> dailyActivityDataItemList) {
        this.dailyActivityDataItemList = dailyActivityDataItemList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceFirmwareVersion(int deviceFirmwareVersion) {
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setFloorsClimbedSupport(boolean floorsClimbedSupport) {
        this.floorsClimbedSupport = floorsClimbedSupport;
    }

    public void setMaxLimitHr(int maxLimitHr) {
        this.maxLimitHr = maxLimitHr;
    }

    public void setMeasuredInterval(int measuredInterval) {
        this.measuredInterval = measuredInterval;
    }

    public void setRestingHeartRate(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public void setStandingHour(String standingHour) {
        this.standingHour = standingHour;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTargetCalories(String targetCalories) {
        this.targetCalories = targetCalories;
    }

    public void setTargetDistance(String targetDistance) {
        this.targetDistance = targetDistance;
    }

    public void setTargetSportDuration(String targetSportDuration) {
        this.targetSportDuration = targetSportDuration;
    }

    public void setTargetStandingHours(String targetStandingHours) {
        this.targetStandingHours = targetStandingHours;
    }

    public void setTargetSteps(String targetSteps) {
        this.targetSteps = targetSteps;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

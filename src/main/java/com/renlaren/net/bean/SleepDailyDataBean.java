/*
 * Holds one sleep record for a day: total and per-stage durations and ratios, start and end
 * timestamps, a night sleep flag, device details, the family user id and a list of
 * SleepTimeItemBean segments. Every field is set and read directly with no checks. Nothing here
 * makes the stage durations add up to totalDuration, the ratios sum to any total, or the segments
 * match the start and end times. Unset numbers read as 0 and the list reads as null.
 */
package com.renlaren.net.bean;

import java.util.List;

public class SleepDailyDataBean {
    private int awakeDuration;
    /**
     * An int, so a ratio is held as a whole number with no fraction; the other ratio fields work
     * the same way.
     */
    private int awakeRatio;
    /**
     * Null until setDailySleepItemList is called; its getter returns the same list reference
     * rather than a copy.
     */
    private List<SleepTimeItemBean> dailySleepItemList;
    private String date;
    private int deepDuration;
    private int deepSleepRatio;
    /**
     * An int, as in the HRV and pressure beans.
     */
    private int deviceFirmwareVersion;
    private String deviceMac;
    private String deviceModel;
    private int deviceType;
    /**
     * startTimestamp and endTimestamp are longs set independently; nothing checks that end comes
     * after start.
     */
    private long endTimestamp;
    private String familyUserId;
    /**
     * An int rather than a boolean, so any int value can be stored; getIsNightSleep returns it
     * unchanged.
     */
    private int isNightSleep;
    private int lightDuration;
    private int lightSleepRatio;
    /**
     * A count, unlike the duration and ratio fields beside it.
     */
    private int remCount;
    private int remDuration;
    private int remRatio;
    private long startTimestamp;
    /**
     * A third timestamp, independent of startTimestamp and endTimestamp.
     */
    private long timestamp;
    /**
     * Set on its own, not summed from the stage durations above.
     */
    private int totalDuration;

    public int getAwakeDuration() {
        return awakeDuration;
    }

    public int getAwakeRatio() {
        return awakeRatio;
    }

    public List<SleepTimeItemBean> getDailySleepItemList() {
        return dailySleepItemList;
    }

    public String getDate() {
        return date;
    }

    public int getDeepDuration() {
        return deepDuration;
    }

    public int getDeepSleepRatio() {
        return deepSleepRatio;
    }

    public int getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getFamilyUserId() {
        return familyUserId;
    }

    public int getIsNightSleep() {
        return isNightSleep;
    }

    public int getLightDuration() {
        return lightDuration;
    }

    public int getLightSleepRatio() {
        return lightSleepRatio;
    }

    public int getRemCount() {
        return remCount;
    }

    public int getRemDuration() {
        return remDuration;
    }

    public int getRemRatio() {
        return remRatio;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setAwakeDuration(int awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    public void setAwakeRatio(int awakeRatio) {
        this.awakeRatio = awakeRatio;
    }

    /**
     * Stores the caller's list, so later edits through either reference change the same data.
     */
    public void setDailySleepItemList(List<SleepTimeItemBean> dailySleepItemList) {
        this.dailySleepItemList = dailySleepItemList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeepDuration(int deepDuration) {
        this.deepDuration = deepDuration;
    }

    public void setDeepSleepRatio(int deepSleepRatio) {
        this.deepSleepRatio = deepSleepRatio;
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

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setIsNightSleep(int isNightSleep) {
        this.isNightSleep = isNightSleep;
    }

    public void setLightDuration(int lightDuration) {
        this.lightDuration = lightDuration;
    }

    public void setLightSleepRatio(int lightSleepRatio) {
        this.lightSleepRatio = lightSleepRatio;
    }

    public void setRemCount(int remCount) {
        this.remCount = remCount;
    }

    public void setRemDuration(int remDuration) {
        this.remDuration = remDuration;
    }

    public void setRemRatio(int remRatio) {
        this.remRatio = remRatio;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}

/*
 * Holds one day of heart rate readings as a plain mutable bean: summary numbers, device details,
 * the owner's family user id and two lists of finer readings. Each getter returns its field as
 * stored and each setter overwrites it with no check, so nothing keeps min, avg and max in order.
 * Numeric fields are primitives, so a field that was never set reads as 0 and looks the same as a
 * real zero.
 */
package com.renlaren.net.bean;

import java.util.List;

/**
 * 用户心率数据
 */
public class HrDailyDataBean {
    private int avg;
    private String date;
    /**
     * Kept as a String here, while the HRV, pressure and sleep beans hold the firmware version as
     * an int.
     */
    private String deviceFirmwareVersion;
    private String deviceMac;
    private String deviceModel;
    private int deviceType;
    private String familyUserId;
    /**
     * Null until setHourMinMaxList is called; nothing here creates an empty list.
     */
    private List<HrHourMinBean> hourMinMaxList;
    private List<DataItem> items;
    private int latest;
    private int latestTimeOffset;
    private int max;
    private int maxLimitHr;
    /**
     * Held as a long, unlike the int fields around it, so values beyond the int range fit.
     */
    private long measuredInterval;
    private int min;
    private int resting;
    private long timestamp;

    public int getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public String getDeviceFirmwareVersion() {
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

    public String getFamilyUserId() {
        return familyUserId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean's
     * contents.
     */
    public List<HrHourMinBean> getHourMinMaxList() {
        return hourMinMaxList;
    }

    public List<DataItem> getItems() {
        return items;
    }

    public int getLatest() {
        return latest;
    }

    public int getLatestTimeOffset() {
        return latestTimeOffset;
    }

    public int getMax() {
        return max;
    }

    public int getMaxLimitHr() {
        return maxLimitHr;
    }

    public long getMeasuredInterval() {
        return measuredInterval;
    }

    public int getMin() {
        return min;
    }

    public int getResting() {
        return resting;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceFirmwareVersion(String deviceFirmwareVersion) {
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

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setHourMinMaxList(List<HrHourMinBean> hourMinMaxList) {
        this.hourMinMaxList = hourMinMaxList;
    }

    public void setItems(List<DataItem> items) {
        this.items = items;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public void setLatestTimeOffset(int latestTimeOffset) {
        this.latestTimeOffset = latestTimeOffset;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMaxLimitHr(int maxLimitHr) {
        this.maxLimitHr = maxLimitHr;
    }

    public void setMeasuredInterval(long measuredInterval) {
        this.measuredInterval = measuredInterval;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setResting(int resting) {
        this.resting = resting;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

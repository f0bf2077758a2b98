/*
 * Carries one day of blood-oxygen readings for a device and a family user: summary values
 * (average, minimum, maximum, latest), a list of per-hour minimum/maximum entries, and a list of
 * data items. Accessors store and return values unchanged with no validation, so nothing here
 * keeps min at or below avg, or avg at or below max. Unset ints read as 0 and the lists as null.
 */
package com.renlaren.net.bean;

import java.util.List;

public class BloodOxyDailyDataBean {
    private int avg;
    private String date;
    private int deviceFirmwareVersion;
    private String deviceMac;
    private String deviceModel;
    private int deviceType;
    private String familyUserId;
    /**
     * Both lists are held by reference: the setter keeps the caller's list object, and the getter
     * hands back that same object.
     */
    private List<BOTImeItemBean> hourMinMaxList;
    private List<DataItem> items;
    /**
     * The latest reading and its offset are separate ints. Nothing here links the offset to the
     * timestamp or checks it against the range of the day.
     */
    private int latest;
    private int latestTimeOffset;
    private int max;
    private int measuredInterval;
    /**
     * A reading of 0 here cannot be told apart from an unset field, because int defaults to 0.
     */
    private int min;
    /**
     * This is a long, unlike every other numeric field in this bean.
     */
    private long timestamp;

    public int getAvg() {
        return this.avg;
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

    public String getFamilyUserId() {
        return this.familyUserId;
    }

    public List<BOTImeItemBean> getHourMinMaxList() {
        return this.hourMinMaxList;
    }

    public List<DataItem> getItems() {
        return this.items;
    }

    public int getLatest() {
        return this.latest;
    }

    public int getLatestTimeOffset() {
        return this.latestTimeOffset;
    }

    public int getMax() {
        return this.max;
    }

    public int getMeasuredInterval() {
        return this.measuredInterval;
    }

    public int getMin() {
        return this.min;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setAvg(int avg) {
        this.avg = avg;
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

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setHourMinMaxList(List<BOTImeItemBean> hourMinMaxList) {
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

    public void setMeasuredInterval(int measuredInterval) {
        this.measuredInterval = measuredInterval;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

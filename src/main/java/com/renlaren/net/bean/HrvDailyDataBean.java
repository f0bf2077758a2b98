/*
 * Holds one day of heart rate variability readings: summary values, a separate sleep minimum and
 * maximum, device details, a platform code and a list of timestamped samples in the nested
 * HRVItemsDTO type. All fields are set and read through plain accessors with no checks, so the
 * summary values are not derived from the items list and may disagree with it. Unset int and long
 * fields read as 0, and unset strings and the list read as null.
 */
package com.renlaren.net.bean;

import java.util.List;

public class HrvDailyDataBean {
    private int avg;
    private String date;
    /**
     * An int here, whereas HrDailyDataBean keeps the firmware version as a String.
     */
    private int deviceFirmwareVersion;
    private String deviceMac;
    private String deviceModel;
    private int deviceType;
    private String familyUserId;
    /**
     * Null until setItems is called; the getter and setter pass this same list reference through
     * without copying.
     */
    private List<HRVItemsDTO> items;
    private int latest;
    private int max;
    private int min;
    private int platform;
    /**
     * sleepMax and sleepMin are stored apart from max and min; nothing here links the two pairs.
     */
    private int sleepMax;
    private int sleepMin;
    private long timestamp;

    public int getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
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

    public String getFamilyUserId() {
        return familyUserId;
    }

    public List<HRVItemsDTO> getItems() {
        return items;
    }

    public int getLatest() {
        return latest;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getPlatform() {
        return platform;
    }

    public int getSleepMax() {
        return sleepMax;
    }

    public int getSleepMin() {
        return sleepMin;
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

    /**
     * Replaces the whole list; a null argument is stored as is.
     */
    public void setItems(List<HRVItemsDTO> items) {
        this.items = items;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSleepMax(int sleepMax) {
        this.sleepMax = sleepMax;
    }

    public void setSleepMin(int sleepMin) {
        this.sleepMin = sleepMin;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One sample: a long timestamp paired with an int value, both 0 until set.
     */
    public static class HRVItemsDTO {
        private long timestamp;
        private int value;

        public long getTimestamp() {
            return timestamp;
        }

        public int getValue() {
            return value;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}

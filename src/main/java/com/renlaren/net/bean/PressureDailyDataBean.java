/*
 * Holds one day of pressure readings: avg, min, max and latest summary values, device details, the
 * family user id and a list of nested ItemsDTO samples. Fields are plain and mutable with no
 * checks, so the summaries are not computed from the items and may disagree with them. Unset
 * numbers read as 0, and unset strings and the list read as null.
 */
package com.renlaren.net.bean;

import java.util.List;

public class PressureDailyDataBean {
    private int avg;
    private String date;
    /**
     * An int, matching the HRV and sleep beans but not HrDailyDataBean, where it is a String.
     */
    private int deviceFirmwareVersion;
    private String deviceMac;
    private String deviceModel;
    private int deviceType;
    private String familyUserId;
    /**
     * Null until setItems is called; getItems returns this same reference, not a copy.
     */
    private List<ItemsDTO> items;
    private int latest;
    private int max;
    private int min;
    /**
     * The bean's own long timestamp, separate from the String date; nothing keeps the two in step.
     */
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

    public List<ItemsDTO> getItems() {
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

    public void setItems(List<ItemsDTO> items) {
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

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One sample: an int pressure value and its long timestamp, both 0 until set.
     */
    public static class ItemsDTO {
        private int pressure;
        private long timestamp;

        public int getPressure() {
            return pressure;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setPressure(int pressure) {
            this.pressure = pressure;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}

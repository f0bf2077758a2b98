package com.renlaren.net.bean;

/**
 * The day span of a health-data download, yyyyMMdd as numbers, both ends included.
 */
public class RangeBean {
    private int startDay;
    private int endDay;
    private int firmwareVersion;

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
}

package com.renlaren.net.bean;

/**
 * The day span of a health-data download, both ends included: yyyyMMdd or yyyy-MM-dd, or a time in ms.
 */
public class RangeBean {
    private String startDay;
    private String endDay;
    private int firmwareVersion;

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
}

package com.renlaren.iotlib.bean;

/**
 * Battery state as reported: a level, a percentage and a charging flag. Each setter stores its
 * value as given, so level and percent are never derived from one another.
 */
public class DeviceBatteryBean {
    private int batteryLevel;
    private int batteryPercent;
    private boolean charging;

    public int getBatteryLevel() {
        return this.batteryLevel;
    }

    public int getBatteryPercent() {
        return this.batteryPercent;
    }

    public boolean isCharging() {
        return this.charging;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }
}

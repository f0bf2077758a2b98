/*
 * Holds a world clock entry: a local time string, a city name, a time zone string and a float zone
 * value.
 */
package com.renlaren.devicemodule.bean;

public class WorldCityClockBean {
    private String nowTime;//当地时间
    private String cityName;//城市名称
    private String timeZone;//时区
    /**
     * Stored as a float and kept separately from the string timeZone; nothing here links it to
     * that string or to nowTime, so callers must update them together.
     */
    private float cityTimeZone;//城市时区

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public float getCityTimeZone() {
        return cityTimeZone;
    }

    public void setCityTimeZone(float cityTimeZone) {
        this.cityTimeZone = cityTimeZone;
    }
}

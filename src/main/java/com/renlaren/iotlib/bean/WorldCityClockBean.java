/*
 * Names a city together with an int offset, offsetMin. No range is enforced, so negative or large
 * offsets are stored as given.
 */
package com.renlaren.iotlib.bean;

public class WorldCityClockBean {

    private String cityName;

    private int offsetMin;

    public WorldCityClockBean() {
    }

    public String getCityName() {
        return cityName;
    }

    public int getOffsetMin() {
        return offsetMin;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setOffsetMin(int offsetMin) {
        this.offsetMin = offsetMin;
    }
}

/*
 * Groups WorldCityClockBean entries with a maxCount value. Nothing compares the list's size
 * against maxCount, and the list is stored and returned by reference, starting null.
 */
package com.renlaren.iotlib.bean;

import java.util.List;

public class WorldCityClockInfoBean {

    private List<WorldCityClockBean> cityList;

    private int maxCount;

    public WorldCityClockInfoBean() {
    }

    public List<WorldCityClockBean> getCityList() {
        return cityList;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setCityList(List<WorldCityClockBean> cityList) {
        this.cityList = cityList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}

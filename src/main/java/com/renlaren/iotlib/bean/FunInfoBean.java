package com.renlaren.iotlib.bean;

/**
 * Three independent device function settings: a weather flag, a strengthen-test flag and an int
 * ware type, defaulting to false, false and 0.
 */
public class FunInfoBean {
    private boolean isStrengthenTest;
    private boolean isWeatherOpen;
    private int wareType;

    public int getWareType() {
        return this.wareType;
    }

    public boolean isStrengthenTest() {
        return this.isStrengthenTest;
    }

    public boolean isWeatherOpen() {
        return this.isWeatherOpen;
    }

    public void setStrengthenTest(boolean isStrengthenTest) {
        this.isStrengthenTest = isStrengthenTest;
    }

    public void setWareType(int wareType) {
        this.wareType = wareType;
    }

    public void setWeatherOpen(boolean isWeatherOpen) {
        this.isWeatherOpen = isWeatherOpen;
    }
}

/*
 * Holds weather values for one position, every one a string, so figures such as temperatures stay
 * unparsed until a caller converts them, and the accessors just store and return.
 */
package com.renlaren.net.bean;

/**
 * The current weather at a position, values as the weather service gives them.
 */
public class WeatherDataInfoBean {
    private String name;
    /**
     * This holds the current temperature, with the upper and lower readings kept apart in tempMax
     * and tempMin.
     */
    private String temp;
    private String tempMax;
    private String tempMin;
    private String pressure;
    /**
     * The icon value is kept as given, and nothing here maps it to a picture.
     */
    private String icon;
    /**
     * The wind scale is a string too, so any value stays exactly as sent.
     */
    private String windScale;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getTempMax() {
        return tempMax;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getWindScale() {
        return windScale;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }
}

/*
 * Holds a city with its latitude and longitude kept as strings under the short names lat and lon,
 * and the accessors pass values through unchecked.
 */
package com.renlaren.net.bean;

/**
 * A city the weather service knows: its name and position.
 */
public class WeatherCityInfoBean {
    private String name;
    private String lat;
    private String lon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}

/*
 * Describes one city of a multi-city weather request with its name, string coordinates, a date and
 * a flag marking the located city, and the accessors pass each value through unchecked.
 */
package com.renlaren.net.bean;

/**
 * One city of a getCitiesWeatherInfo request; the located city also carries the date (yyyyMMdd).
 */
public class WeatherCitiesInfoBean {
    private String name;
    /**
     * Coordinates stay strings, so their format is whatever the caller writes.
     */
    private String latitude;
    private String longitude;
    private String date;
    /**
     * This is false by default, so a city counts as located only after setLocation(true).
     */
    private boolean location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }
}

package com.renlaren.devicemodule.bean;

/**
 * A weather city kept for the watch: its name, coordinates and whether it is the located city.
 */
public class WeatherCityBean {
    private String cityName;
    private String lat;
    private String lon;
    private boolean isLocation;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean isLocation) {
        this.isLocation = isLocation;
    }
}

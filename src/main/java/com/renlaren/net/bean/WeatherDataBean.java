/*
 * Carries a latitude and longitude pair as strings, which the accessors store and return as given,
 * with no parsing.
 */
package com.renlaren.net.bean;

public class WeatherDataBean {
    private String latitude;
    private String longitude;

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
}

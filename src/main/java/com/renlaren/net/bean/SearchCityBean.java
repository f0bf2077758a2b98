/*
 * Describes a city by name, country ISO code and coordinates, all held as Strings. Latitude and
 * longitude are never parsed here, so any numeric use needs its own parsing and its own handling
 * of null or malformed text.
 */
package com.renlaren.net.bean;

public class SearchCityBean {
    private String cityName;
    private String countryIso;
    private String latitude;
    private String longitude;

    public String getCityName() {
        return cityName;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

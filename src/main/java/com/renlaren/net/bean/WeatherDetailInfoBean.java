/*
 * Summarizes weather for one city with integer temperatures: current, maximum and minimum values,
 * an integer weather type code and a timestamp string. It also holds a list of hourly entries and
 * a list of feature entries. Each nested entry holds its own weather type code; hourly entries add
 * an hour number and a temperature, and feature entries add a minimum and a maximum. In
 * WeatherCityDailyBean temperatures are text, but here they are ints, so moving values from there
 * to here means parsing them.
 */
package com.renlaren.net.bean;

import java.util.List;

public class WeatherDetailInfoBean {
    private String cityName;
    private int currentTemp;
    private int maxTemp;
    private int minTemp;
    private String timestamp;
    private int weatherType;
    private List<WeatherHourInfo> items;
    private List<WeatherFeatureInfo> featureItems;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

    /**
     * Returns the stored list itself, or null if setItems was never called; an empty list and null
     * stay distinct.
     */
    public List<WeatherHourInfo> getItems() {
        return items;
    }

    public void setItems(List<WeatherHourInfo> items) {
        this.items = items;
    }

    public List<WeatherFeatureInfo> getFeatureItems() {
        return featureItems;
    }

    public void setFeatureItems(List<WeatherFeatureInfo> featureItems) {
        this.featureItems = featureItems;
    }

    public static class WeatherHourInfo {
        private int currentTemp;
        private int hour;
        private int weatherType;

        public int getCurrentTemp() {
            return currentTemp;
        }

        public void setCurrentTemp(int currentTemp) {
            this.currentTemp = currentTemp;
        }

        /**
         * The hour is an unchecked int; nothing here limits it to the range of a day.
         */
        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getWeatherType() {
            return weatherType;
        }

        public void setWeatherType(int weatherType) {
            this.weatherType = weatherType;
        }
    }

    public static class WeatherFeatureInfo {
        private int weatherType;

        public int getWeatherType() {
            return weatherType;
        }

        public void setWeatherType(int weatherType) {
            this.weatherType = weatherType;
        }

        public int getMaxTemp() {
            return maxTemp;
        }

        public void setMaxTemp(int maxTemp) {
            this.maxTemp = maxTemp;
        }

        public int getMinTemp() {
            return minTemp;
        }

        public void setMinTemp(int minTemp) {
            this.minTemp = minTemp;
        }

        /**
         * These fields are declared after the accessors that use them, which Java permits; an
         * unset minimum and maximum both read as 0.
         */
        private int minTemp;
        private int maxTemp;

    }
}

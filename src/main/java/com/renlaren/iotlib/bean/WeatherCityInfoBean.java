/*
 * Holds one city's weather snapshot. It covers the name, a location flag, the current, maximum and
 * minimum temperatures, pressure and weather type, and separate month, day, week, hour and min
 * values. It also holds lists of hourly, feature, moon, sun and UV entries. Each list element is
 * one of the static nested classes, which hold only plain int or String fields. Every list starts
 * null and is stored and returned by reference. Nothing keeps list lengths, top-level temperatures
 * and list entries consistent with each other.
 */
package com.renlaren.iotlib.bean;

import java.util.List;

/**
 * @description: 天气总实体类
 */
public class WeatherCityInfoBean {

    /**
     * Pressure is an int, so no fractional part can be stored.
     */
    private int atmosHpa;

    private String cityName;

    private int currentTemp;

    private int day;

    /**
     * Each WeatherFeatureInfo carries its own max, min and weather type, separate from the
     * top-level maxTemp and minTemp.
     */
    private List<WeatherFeatureInfo> featureItems;

    /**
     * Entries carry only a temperature and a weather type, with no time field of their own.
     */
    private List<WeatherHourInfo> hourItems;

    /**
     * The getter is isLocation and the setter is setLocation, following the boolean naming used
     * for isPushable elsewhere.
     */
    private boolean isLocation;

    /**
     * 当前最高气温
     */
    private int maxTemp;

    /**
     * 当前最低气温
     */
    private int minTemp;

    /**
     * min sits beside hour and is a different field from minTemp; getMin and getMinTemp return
     * different values.
     */
    private int min;

    private int hour;

    /**
     * The date and time parts are independent ints with no year field. Nothing checks that month,
     * day, week, hour and min form a valid date or time.
     */
    private int month;

    private int weatherType;

    private int week;

    /**
     * 月相集合
     */
    private List<MoonInfo> moonItems;

    /**
     * 日出日落集合
     */
    private List<SunInfo> sunItems;

    /**
     * Unlike the other lists, each element here wraps just one int.
     */
    private List<UvInfo> uvItems;

    public int getAtmosHpa() {
        return atmosHpa;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public int getDay() {
        return day;
    }

    public List<WeatherFeatureInfo> getFeatureItems() {
        return featureItems;
    }

    public int getHour() {
        return hour;
    }

    public List<WeatherHourInfo> getHourItems() {
        return hourItems;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public int getMin() {
        return min;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public int getMonth() {
        return month;
    }

    public List<MoonInfo> getMoonItems() {
        return moonItems;
    }

    public List<SunInfo> getSunItems() {
        return sunItems;
    }

    public List<UvInfo> getUvItems() {
        return uvItems;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public int getWeek() {
        return week;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setAtmosHpa(int atmosHpa) {
        this.atmosHpa = atmosHpa;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFeatureItems(List<WeatherFeatureInfo> featureItems) {
        this.featureItems = featureItems;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setHourItems(List<WeatherHourInfo> hourItems) {
        this.hourItems = hourItems;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMoonItems(List<MoonInfo> moonItems) {
        this.moonItems = moonItems;
    }

    public void setSunItems(List<SunInfo> sunItems) {
        this.sunItems = sunItems;
    }

    public void setUvItems(List<UvInfo> uvItems) {
        this.uvItems = uvItems;
    }

    public void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * Gives the moon phase both as an int and as a name, plus rise and set times split into hour
     * and minute. Nothing ties moonPhaseName to moonPhase, so both must be set together.
     */
    public static class MoonInfo{

        private int moonPhase;

        private String moonPhaseName;

        private int moonriseHour;

        private int moonriseMin;

        private int moonsetHour;

        private int moonsetMin;

        public MoonInfo() {
        }

        public int getMoonPhase() {
            return moonPhase;
        }

        public String getMoonPhaseName() {
            return moonPhaseName;
        }

        public int getMoonriseHour() {
            return moonriseHour;
        }

        public int getMoonriseMin() {
            return moonriseMin;
        }

        public int getMoonsetHour() {
            return moonsetHour;
        }

        public int getMoonsetMin() {
            return moonsetMin;
        }

        public void setMoonPhase(int moonPhase) {
            this.moonPhase = moonPhase;
        }

        public void setMoonPhaseName(String moonPhaseName) {
            this.moonPhaseName = moonPhaseName;
        }

        public void setMoonriseHour(int moonriseHour) {
            this.moonriseHour = moonriseHour;
        }

        public void setMoonriseMin(int moonriseMin) {
            this.moonriseMin = moonriseMin;
        }

        public void setMoonsetHour(int moonsetHour) {
            this.moonsetHour = moonsetHour;
        }

        public void setMoonsetMin(int moonsetMin) {
            this.moonsetMin = moonsetMin;
        }
    }

    /**
     * Holds sunrise and sunset as separate hour and minute ints. There is no check that hours fall
     * in 0 to 23 or minutes in 0 to 59.
     */
    public static class SunInfo{

        private int sunriseHour;

        private int sunriseMin;

        private int sunsetHour;

        private int sunsetMin;

        public SunInfo() {
        }

        public int getSunriseHour() {
            return sunriseHour;
        }

        public int getSunriseMin() {
            return sunriseMin;
        }

        public int getSunsetHour() {
            return sunsetHour;
        }

        public int getSunsetMin() {
            return sunsetMin;
        }

        public void setSunriseHour(int sunriseHour) {
            this.sunriseHour = sunriseHour;
        }

        public void setSunriseMin(int sunriseMin) {
            this.sunriseMin = sunriseMin;
        }

        public void setSunsetHour(int sunsetHour) {
            this.sunsetHour = sunsetHour;
        }

        public void setSunsetMin(int sunsetMin) {
            this.sunsetMin = sunsetMin;
        }
    }

    /**
     * One list entry holding only a temperature and a weather type; both default to 0 when built
     * with the no-argument constructor.
     */
    public static class WeatherHourInfo{

        private int currentTemp;

        private int weatherType;

        public WeatherHourInfo() {
        }

        public int getCurrentTemp() {
            return currentTemp;
        }

        public int getWeatherType() {
            return weatherType;
        }

        public void setCurrentTemp(int currentTemp) {
            this.currentTemp = currentTemp;
        }

        public void setWeatherType(int weatherType) {
            this.weatherType = weatherType;
        }
    }

    /**
     * One feature entry with its own maximum, minimum and weather type. Nothing checks that
     * minTemp is not above maxTemp.
     */
    public static class WeatherFeatureInfo{

        private int maxTemp;

        private int minTemp;

        private int weatherType;

        public int getMaxTemp() {
            return maxTemp;
        }

        public int getMinTemp() {
            return minTemp;
        }

        public int getWeatherType() {
            return weatherType;
        }

        public void setMaxTemp(int maxTemp) {
            this.maxTemp = maxTemp;
        }

        public void setMinTemp(int minTemp) {
            this.minTemp = minTemp;
        }

        public void setWeatherType(int weatherType) {
            this.weatherType = weatherType;
        }
    }

    /**
     * This is the only nested class without a no-argument constructor, so it must be created with
     * a value, for example new UvInfo(5).
     */
    public static class UvInfo{

        private int uv;

        public UvInfo(int uv) {
            this.uv = uv;
        }

        public int getUv() {
            return uv;
        }

        public void setUv(int uv) {
            this.uv = uv;
        }
    }
}

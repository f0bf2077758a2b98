/*
 * Describes the weather for one city as a tree of nested lists. The top level holds a city name, a
 * location flag and current conditions as text values. It also holds lists of hourly entries,
 * daily forecasts, sun rise/set records and moon records, and each moon record in turn holds a
 * list of moon phase entries. Every value, including temperatures and timestamps, is a String, so
 * any numeric use needs parsing by the caller. Each list is stored and returned by reference with
 * no copying, so a change made through a returned list shows in the bean.
 */
package com.renlaren.net.bean;

import java.util.List;

/**
 * The nested types are static, so each can be created on its own, for example as a list element,
 * without an enclosing instance.
 */
public class WeatherCityDailyBean {
    private String name;
    /**
     * The field is named isLocation, but its accessors are isLocation() and setLocation(), which
     * JavaBeans naming reads as a property called location; tools that map by field name and tools
     * that map by accessor therefore use different names.
     */
    private boolean isLocation;
    private List<SunWeatherInfo> sunWeather;
    private List<MoonWeatherInfo> moonWeather;
    /**
     * These city-level tempMax and tempMin are separate from the per-day tempMax and tempMin
     * inside each WeatherDailyBean, and nothing keeps the two in agreement.
     */
    private String tempMax;
    private String tempMin;
    private String temp;
    private String pressure;
    private String icon;
    private String windScale;
    private List<WeatherHourly> hourly;

    /**
     * Returns null until setDaily has been called; callers that iterate must check for that, and
     * the same holds for hourly, sunWeather and moonWeather.
     */
    public List<WeatherDailyBean> getDaily() {
        return daily;
    }

    public List<WeatherHourly> getHourly() {
        return hourly;
    }

    public void setDaily(List<WeatherDailyBean> daily) {
        this.daily = daily;
    }

    public void setHourly(List<WeatherHourly> hourly) {
        this.hourly = hourly;
    }

    /**
     * Declaring this field after the accessors that use it is legal Java, since a field's position
     * does not affect access from methods.
     */
    private List<WeatherDailyBean> daily;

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


    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getName() {
        return name;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public List<SunWeatherInfo> getSunWeather() {
        return sunWeather;
    }

    public List<MoonWeatherInfo> getMoonWeather() {
        return moonWeather;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public void setSunWeather(List<SunWeatherInfo> sunWeather) {
        this.sunWeather = sunWeather;
    }

    public void setMoonWeather(List<MoonWeatherInfo> moonWeather) {
        this.moonWeather = moonWeather;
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

    /**
     * One day's forecast: day and night icon identifiers plus that day's high and low temperatures
     * as text.
     */
    public static class WeatherDailyBean {
        private String iconDay;

        public String getIconDay() {
            return iconDay;
        }

        public String getIconNight() {
            return iconNight;
        }

        public String getTempMax() {
            return tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public void setIconDay(String iconDay) {
            this.iconDay = iconDay;
        }

        public void setIconNight(String iconNight) {
            this.iconNight = iconNight;
        }

        public void setTempMax(String tempMax) {
            this.tempMax = tempMax;
        }

        public void setTempMin(String tempMin) {
            this.tempMin = tempMin;
        }

        private String iconNight;
        private String tempMax;
        private String tempMin;


    }

    /**
     * One sun record that pairs each event's display text with a separate timestamp string; the
     * two forms are set independently, and nothing checks that they describe the same moment.
     */
    public static class SunWeatherInfo {
        private String sunrise;
        private String sunriseTimeStamp;
        private String sunset;
        private String sunsetTimeStamp;

        public String getSunrise() {
            return sunrise;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public String getSunriseTimeStamp() {
            return sunriseTimeStamp;
        }

        public void setSunriseTimeStamp(String sunriseTimeStamp) {
            this.sunriseTimeStamp = sunriseTimeStamp;
        }

        public String getSunset() {
            return sunset;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public String getSunsetTimeStamp() {
            return sunsetTimeStamp;
        }

        public void setSunsetTimeStamp(String sunsetTimeStamp) {
            this.sunsetTimeStamp = sunsetTimeStamp;
        }
    }

    /**
     * One moon record shaped like SunWeatherInfo but for moonrise and moonset, with an added
     * nested list of phase entries.
     */
    public static class MoonWeatherInfo {
        private String moonrise;
        private String moonriseTimeStamp;
        private String moonset;
        private String moonsetTimeStamp;
        private List<MoonPhaseInfo> moonPhase;

        public String getMoonrise() {
            return moonrise;
        }

        public void setMoonrise(String moonrise) {
            this.moonrise = moonrise;
        }

        public String getMoonriseTimeStamp() {
            return moonriseTimeStamp;
        }

        public void setMoonriseTimeStamp(String moonriseTimeStamp) {
            this.moonriseTimeStamp = moonriseTimeStamp;
        }

        public String getMoonset() {
            return moonset;
        }

        public void setMoonset(String moonset) {
            this.moonset = moonset;
        }

        public String getMoonsetTimeStamp() {
            return moonsetTimeStamp;
        }

        public void setMoonsetTimeStamp(String moonsetTimeStamp) {
            this.moonsetTimeStamp = moonsetTimeStamp;
        }

        public List<MoonPhaseInfo> getMoonPhase() {
            return moonPhase;
        }

        /**
         * The parameter name differs from the field, but the value goes into moonPhase, so
         * getMoonPhase() returns this same list object.
         */
        public void setMoonPhase(List<MoonPhaseInfo> moonPhaseInfoList) {
            this.moonPhase = moonPhaseInfoList;
        }
    }

    /**
     * One moon phase entry: forecast time in text and timestamp form, an icon identifier,
     * illumination, a name and a value, all kept as unparsed Strings.
     */
    public static class MoonPhaseInfo {
        private String fxTime;
        private String fxTimeStamp;
        private String icon;
        private String illumination;
        private String name;
        private String value;

        public String getFxTime() {
            return fxTime;
        }

        public void setFxTime(String fxTime) {
            this.fxTime = fxTime;
        }

        public String getFxTimeStamp() {
            return fxTimeStamp;
        }

        public void setFxTimeStamp(String fxTimeStamp) {
            this.fxTimeStamp = fxTimeStamp;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIllumination() {
            return illumination;
        }

        public void setIllumination(String illumination) {
            this.illumination = illumination;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One hourly point holding only a temperature text and an icon identifier; it has no time
     * field of its own.
     */
    public static class WeatherHourly {
        private String temp;
        private String icon;

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}

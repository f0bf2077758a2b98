/*
 * accept() turns a weather HTTP response into one WeatherCityInfoBean per city and sends the whole
 * list to the SDK's setWeatherInfo with a CreekWeatherSyncCallback. A failed or empty response
 * instead ends the sync on the WeatherSyncManager and schedules the next one. Each numeric field
 * is parsed inside its own guard, so bad data leaves that field at its default instead of aborting
 * the city or the batch. onActivityResult only forwards to SosContactActivity.
 */
package com.renlaren.devicemodule.activity;

import androidx.activity.result.ActivityResult;

import io.reactivex.rxjava3.functions.Consumer;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baseframe.utils.DateUtils;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.devicemodule.utils.CreekWeatherSyncCallback;
import com.renlaren.devicemodule.utils.WeatherSyncManager;
import com.renlaren.iotlib.bean.WeatherCityInfoBean;
import com.renlaren.net.base.HttpModel;
import com.renlaren.net.bean.WeatherCityDailyBean;

import app.sdk.SdkManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements two callbacks with one target. onActivityResult() requires a SosContactActivity and accept()
 * requires a WeatherSyncManager, so each instance suits only one of them.
 */
public final class ResultAndWeatherHandler implements androidx.activity.result.ActivityResultCallback, Consumer {
    public final Object target;

    public ResultAndWeatherHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object value) {
        // Needs value to be an ActivityResult and the target to be a SosContactActivity.
        SosContactActivity.handleActivityResult((SosContactActivity) this.target, (ActivityResult) value);
    }

    @Override
    public final void accept(Object value) {
        WeatherSyncManager weatherSyncManager = (WeatherSyncManager) this.target;
        // value must be an HttpModel whose results are a List of WeatherCityDailyBean, or the
        // casts throw ClassCastException.
        HttpModel model = (HttpModel) value;
        // The checks short-circuit in order, so results are only cast to List once known non-null.
        // An empty list also takes the else branch.
        if (model.isSuccess() && model.getResults() != null && !((List) model.getResults()).isEmpty()) {
            List<WeatherCityDailyBean> list = (List) model.getResults();
            ArrayList cityInfoList = new ArrayList(1);
            // Taken once before the loop, so every city gets the same month, day, hour, minute and
            // weekday.
            Calendar instance = Calendar.getInstance();
            for (WeatherCityDailyBean weatherCityDailyBean : list) {
                WeatherCityInfoBean weatherCityInfoBean = new WeatherCityInfoBean();
                // Calendar.MONTH is zero-based, so adding 1 yields 1 to 12. For example, March
                // returns 2, which becomes 3.
                weatherCityInfoBean.setMonth(instance.get(Calendar.MONTH) + 1);
                weatherCityInfoBean.setDay(instance.get(Calendar.DAY_OF_MONTH));
                weatherCityInfoBean.setHour(instance.get(Calendar.HOUR_OF_DAY));
                weatherCityInfoBean.setMin(instance.get(Calendar.MINUTE));
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is passed unchanged.
                weatherCityInfoBean.setWeek(instance.get(Calendar.DAY_OF_WEEK));
                // Each parse has its own try, so a failure leaves only that field unset. With
                // temp "20" and tempMax "12.5", currentTemp becomes 20, max keeps its default,
                // and min and weatherType are still parsed.
                try {
                    weatherCityInfoBean.setCurrentTemp(Integer.parseInt(weatherCityDailyBean.getTemp()));
                } catch (Throwable ignored) {
                }
                try {
                    weatherCityInfoBean.setMaxTemp(Integer.parseInt(weatherCityDailyBean.getTempMax()));
                } catch (Throwable ignored) {
                }
                try {
                    weatherCityInfoBean.setMinTemp(Integer.parseInt(weatherCityDailyBean.getTempMin()));
                } catch (Throwable ignored) {
                }
                try {
                    weatherCityInfoBean.setWeatherType(Integer.parseInt(weatherCityDailyBean.getIcon()));
                } catch (Throwable ignored) {
                }
                // setLocation below tests cityInfoList before this bean is added at the loop end,
                // so only the first city sees an empty list.
                weatherCityInfoBean.setCityName(weatherCityDailyBean.getName());
                // The first city in the list is the current location
                weatherCityInfoBean.setLocation(cityInfoList.isEmpty());
                // Inside its own try, so a null or non-integer pressure leaves the default and
                // the rest is still sent. "1013" becomes 101300.
                try {
                    weatherCityInfoBean.setAtmosHpa(Integer.parseInt(weatherCityDailyBean.getPressure()) * 100);
                } catch (Throwable ignored) {
                }
                // Created fresh per city. setHourItems runs only for a non-empty hourly list, so
                // otherwise the bean keeps its default hour items.
                ArrayList hourInfoList = new ArrayList();
                if (!(weatherCityDailyBean.getHourly() == null || weatherCityDailyBean.getHourly().isEmpty())) {
                    for (WeatherCityDailyBean.WeatherHourly weatherHourly : weatherCityDailyBean.getHourly()) {
                        WeatherCityInfoBean.WeatherHourInfo weatherHourInfo = new WeatherCityInfoBean.WeatherHourInfo();
                        // One try covers both parses. If icon "x" fails, temp is never parsed even
                        // when it is "20", yet the item is still added with defaults.
                        try {
                            weatherHourInfo.setWeatherType(Integer.parseInt(weatherHourly.getIcon()));
                            weatherHourInfo.setCurrentTemp(Integer.parseInt(weatherHourly.getTemp()));
                        } catch (Throwable ignored) {
                        }
                        hourInfoList.add(weatherHourInfo);
                    }
                    weatherCityInfoBean.setHourItems(hourInfoList);
                }
                ArrayList featureInfoList = new ArrayList();
                if (!(weatherCityDailyBean.getDaily() == null || weatherCityDailyBean.getDaily().isEmpty())) {
                    for (WeatherCityDailyBean.WeatherDailyBean weatherDailyBean : weatherCityDailyBean.getDaily()) {
                        WeatherCityInfoBean.WeatherFeatureInfo weatherFeatureInfo = new WeatherCityInfoBean.WeatherFeatureInfo();
                        // Parsed in order type, max, min inside one try. A bad max such as "12.5"
                        // also leaves min unset.
                        try {
                            weatherFeatureInfo.setWeatherType(Integer.parseInt(weatherDailyBean.getIconDay()));
                            weatherFeatureInfo.setMaxTemp(Integer.parseInt(weatherDailyBean.getTempMax()));
                            weatherFeatureInfo.setMinTemp(Integer.parseInt(weatherDailyBean.getTempMin()));
                        } catch (Throwable ignored) {
                        }
                        featureInfoList.add(weatherFeatureInfo);
                    }
                    weatherCityInfoBean.setFeatureItems(featureInfoList);
                }
                // Unlike hourly and daily, sun items are set whenever the list is non-null, so an
                // empty source list sends an empty list.
                if (weatherCityDailyBean.getSunWeather() != null) {
                    ArrayList sunInfoList = new ArrayList(1);
                    if (!weatherCityDailyBean.getSunWeather().isEmpty()) {
                        for (WeatherCityDailyBean.SunWeatherInfo sunWeatherInfo : weatherCityDailyBean.getSunWeather()) {
                            WeatherCityInfoBean.SunInfo sunInfo = new WeatherCityInfoBean.SunInfo();
                            try {
                                // The timestamp string must parse as a long. Index 0 of the
                                // returned array is stored as the hour and index 1 as the minute.
                                // A failure is logged under "WeatherUtils" and sunset is still
                                // tried.
                                int[] timesHourMin = DateUtils.INSTANCE.getTimesHourMin(Long.parseLong(sunWeatherInfo.getSunriseTimeStamp()));
                                sunInfo.setSunriseHour(timesHourMin[0]);
                                sunInfo.setSunriseMin(timesHourMin[1]);
                            } catch (Throwable e) {
                                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils",
                                        ErrorHelper.describeError(e, new StringBuilder("日升时间转换错误，"))});
                            }
                            try {
                                int[] timesHourMin = DateUtils.INSTANCE.getTimesHourMin(Long.parseLong(sunWeatherInfo.getSunsetTimeStamp()));
                                sunInfo.setSunsetHour(timesHourMin[0]);
                                sunInfo.setSunsetMin(timesHourMin[1]);
                            } catch (Throwable e) {
                                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils",
                                        ErrorHelper.describeError(e, new StringBuilder("日落时间转换错误，"))});
                            }
                            sunInfoList.add(sunInfo);
                        }
                    }
                    weatherCityInfoBean.setSunItems(sunInfoList);
                }
                // As with sun data, moon items are set whenever the source is non-null, including
                // an empty list.
                if (weatherCityDailyBean.getMoonWeather() != null) {
                    ArrayList moonInfoList = new ArrayList(1);
                    if (!weatherCityDailyBean.getMoonWeather().isEmpty()) {
                        // Counts moon entries so that only the first one uses the current-hour
                        // phase.
                        int index = 0;
                        for (WeatherCityDailyBean.MoonWeatherInfo moonWeatherInfo : weatherCityDailyBean.getMoonWeather()) {
                            WeatherCityInfoBean.MoonInfo moonInfo = new WeatherCityInfoBean.MoonInfo();
                            try {
                                int[] timesHourMin = DateUtils.INSTANCE.getTimesHourMin(Long.parseLong(moonWeatherInfo.getMoonriseTimeStamp()));
                                moonInfo.setMoonriseHour(timesHourMin[0]);
                                moonInfo.setMoonriseMin(timesHourMin[1]);
                            } catch (Throwable e) {
                                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils",
                                        ErrorHelper.describeError(e, new StringBuilder("月升时间转换错误，"))});
                            }
                            try {
                                int[] timesHourMin = DateUtils.INSTANCE.getTimesHourMin(Long.parseLong(moonWeatherInfo.getMoonsetTimeStamp()));
                                moonInfo.setMoonsetHour(timesHourMin[0]);
                                moonInfo.setMoonsetMin(timesHourMin[1]);
                            } catch (Throwable e) {
                                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils",
                                        ErrorHelper.describeError(e, new StringBuilder("月落时间转换错误，"))});
                            }
                            try {
                                if (!(moonWeatherInfo.getMoonPhase() == null || moonWeatherInfo.getMoonPhase().isEmpty())) {
                                    // Use the current hour's phase for the first day, otherwise the first entry
                                    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                    // At 14:00 with 24 phase entries, the first moon entry reads
                                    // get(14). With only 10 entries, hour falls back to 0. Every
                                    // later entry reads get(0).
                                    if (hour >= moonWeatherInfo.getMoonPhase().size() || index > 0) {
                                        hour = 0;
                                    }
                                    // The icon parse comes before the name is set, so a
                                    // non-integer icon leaves both the phase and its name unset.
                                    moonInfo.setMoonPhase(Integer.parseInt(moonWeatherInfo.getMoonPhase().get(hour).getIcon()));
                                    moonInfo.setMoonPhaseName(moonWeatherInfo.getMoonPhase().get(hour).getName());
                                }
                            } catch (Throwable e) {
                                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils",
                                        ErrorHelper.describeError(e, new StringBuilder("月相转换出错"))});
                            }
                            moonInfoList.add(moonInfo);
                            // Incremented after each add, even when parsing failed, so it stays
                            // aligned with the list position.
                            index++;
                        }
                    }
                    weatherCityInfoBean.setMoonItems(moonInfoList);
                }
                cityInfoList.add(weatherCityInfoBean);
            }
            // All cities go to the device in one call. This branch does not call endSync or
            // scheduleNextSync itself.
            SdkManager.getInstance().creekSdk.setWeatherInfo(cityInfoList, new CreekWeatherSyncCallback());
        } else {
            // Reached on an unsuccessful response, null results or an empty list. The current sync
            // ends before the next one is scheduled.
            weatherSyncManager.endSync();
            weatherSyncManager.scheduleNextSync();
        }
    }
}

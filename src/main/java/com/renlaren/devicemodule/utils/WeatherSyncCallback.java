/*
 * A single Consumer class that serves two roles, chosen by kind. With kind 0, the payload is the
 * WeatherSyncManager and the emitted value is a weather response. On success its text fields are
 * parsed into a WeatherInfoBean, the service's icon code is mapped to a watch code, and the result
 * is sent to the SDK with the manager's callback. On failure or empty results, the manager ends
 * this sync and schedules the next one. Any other kind treats the payload as a Function1 and
 * forwards the emitted value to it.
 */
package com.renlaren.devicemodule.utils;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.bean.WeatherInfoBean;
import com.renlaren.net.base.HttpModel;
import com.renlaren.net.bean.WeatherDataInfoBean;

import io.reactivex.rxjava3.functions.Consumer;
import app.sdk.SdkManager;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class WeatherSyncCallback implements Consumer {
    public final Object payload;
    /**
     * 0 selects weather-response handling; any other value selects forwarding to a Function1
     * payload.
     */
    public final int kind;

    public WeatherSyncCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0: {
                WeatherSyncManager syncManager = (WeatherSyncManager) payload;
                HttpModel<WeatherDataInfoBean> model = (HttpModel<WeatherDataInfoBean>) object;
                if (model.isSuccess() && model.getResults() != null) {
                    LogUtils.log(LogUtils.level, "WeatherUtils", "同步天气到手表");
                    WeatherDataInfoBean results = model.getResults();

                    WeatherInfoBean info = new WeatherInfoBean();
                    // Each field must be plain integer text. Text such as "12.5" makes parseInt
                    // throw NumberFormatException, which leaves accept before the SDK is called.
                    info.setCurrentTemperature(Integer.parseInt(results.getTemp()));
                    info.setHighTemperature(Integer.parseInt(results.getTempMax()));
                    info.setLowTemperature(Integer.parseInt(results.getTempMin()));
                    info.setPressure(Integer.parseInt(results.getPressure()));
                    info.setWindForce(Integer.parseInt(results.getWindScale()));
                    int icon = Integer.parseInt(results.getIcon());
                    // map the icon code of the weather service to the watch's weather code
                    if (icon == 100 || icon == 102 || icon == 150 || icon == 152) {
                        icon = 1;
                    } else if (icon == 101 || icon == 103 || icon == 151 || icon == 153) {
                        icon = 2;
                    } else if (icon == 104) {
                        icon = 3;
                    } else if (icon == 300 || icon == 301 || icon == 350 || icon == 351) {
                        icon = 4;
                    } else if (icon == 302 || icon == 303 || icon == 304) {
                        icon = 5;
                    } else if (icon == 305 || icon == 309 || icon == 399) {
                        icon = 6;
                    } else if (icon == 306 || icon == 307 || icon == 310 || icon == 308 || icon == 311 || icon == 312 || icon == 314 || icon == 315 || icon == 317 || icon == 318) {
                        icon = 7;
                    } else if (icon == 313 || icon == 404 || icon == 405 || icon == 406 || icon == 456) {
                        icon = 8;
                    } else if (icon == 400 || icon == 401 || icon == 407 || icon == 408 || icon == 457 || icon == 499) {
                        icon = 9;
                    } else if (icon == 402 || icon == 403 || icon == 409 || icon == 410) {
                        icon = 10;
                    } else if (icon == 504 || icon == 507 || icon == 503 || icon == 508) {
                        icon = 11;
                    } else if (icon == 501 || icon == 502 || icon == 500 || icon == 509 || icon == 510 || icon == 511 || icon == 512 || icon == 513 || icon == 514) {
                        icon = 12;
                    } else {
                        // Any code not listed falls through to 255. For example, 900 gives 255,
                        // 104 gives 3 and 305 gives 6.
                        icon = 255;
                    }
                    info.setWeatherCode(icon);

                    // The SDK receives the same bean both as the current weather and as the only
                    // entry in the list.
                    ArrayList<WeatherInfoBean> weatherInfoList = new ArrayList<>(1);
                    weatherInfoList.add(info);

                    // The SDK reports its outcome through syncManager.callback; this branch does
                    // not call endSync itself.
                    SdkManager.getInstance().fitCloudSdk.setWeatherInfo(
                            "",
                            System.currentTimeMillis(),
                            info,
                            weatherInfoList, syncManager.callback);
                } else {
                    // The current sync is closed before the next one is scheduled.
                    syncManager.endSync();
                    syncManager.scheduleNextSync();
                }
                break;
            }
            default: {
                ((Function1) payload).invoke(object);
                break;
            }
        }
    }
}

/*
 * Singleton that keeps the connected watch's weather up to date. startSync checks the connection
 * and sets isCreek when isFitCloudDevice rejects the current model. On the other path it requires
 * the weather switch; unless forced it also requires enough time since the stored last sync, then
 * starts LocationHelper. The location callbacks repeat the pause, interval and busy checks and
 * pass coordinates, or empty strings when there is no fix, to the city or weather request.
 * isSyncing spans a request until endSync or scheduleNextSync clears it, isFetching keeps
 * callbacks from overlapping, and handler messages 0 and 1 start forced syncs after the wait.
 */
package com.renlaren.devicemodule.utils;

import android.annotation.SuppressLint;
import android.os.Message;

import com.renlaren.baselib.base.utils.LocationHelper;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.baselib.base.utils.MessageHandler;
import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.baseframe.utils.TaggedActionHandler;
import com.renlaren.baselib.base.preseneter.MultiDispatchConsumer;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.devicemodule.activity.ResultAndWeatherHandler;
import com.renlaren.devicemodule.bean.WeatherCityBean;
import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.callback.ResultCallback;
import com.renlaren.iotlib.sync.EphemerisSyncService;
import com.renlaren.iotlib.utils.DeviceSupportUtils;
import com.renlaren.net.bean.WeatherCitiesInfoBean;
import com.renlaren.net.service.UniversalService;
import com.example.baselibrary.callbacks.HandlerCallback;

import json.JsonUtils;
import location.LocationHelperCallback;
import entity.DeviceInfo;
import entity.SettingRecord;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气同步：定位后请求天气数据，并按间隔定时重新同步
 */
public final class WeatherSyncManager implements LocationHelperCallback, HandlerCallback {

    /**
     * Created once under the class lock in getInstance; the result callbacks reach the manager
     * only through that method.
     */
    public static WeatherSyncManager instance = null;


    /**
     * Passed where a sync result is reported. On success it stores the sync time and schedules the
     * next sync. On failure it ends the sync and reschedules.
     */
    public final WeatherSyncCallback callback = new WeatherSyncCallback();
    /**
     * Built with this manager, so the delayed messages 0 and 1 come back to onMessage.
     */
    public final MessageHandler<WeatherSyncManager> handler = new MessageHandler<>(this);

    /**
     * Set in startSync when isFitCloudDevice is false, and nothing in this class sets it back to
     * false. It selects the 6 h interval and the city lookup path.
     */
    public boolean isCreek = false;
    /**
     * While true, every location callback drops its result and clears isFetching.
     */
    public boolean isPaused = false;

    /**
     * True from the moment a location callback sends a request until endSync or scheduleNextSync
     * runs; startSync returns early while it is set.
     */
    public boolean isSyncing = false;
    /**
     * Set on entry to each location callback so that overlapping callbacks return; it is cleared
     * on each early exit and by endSync.
     */
    public boolean isFetching = false;

    /**
     * Lets location callbacks proceed while EphemerisSyncService is locating, until the first
     * saveSyncTime clears it.
     */
    public boolean isFirstInit = true;
    /**
     * Copied from startSync's force so the later location callbacks can skip the interval check;
     * cleared after a successful push.
     */
    public boolean isForceSync = false;


    /**
     * Each new instance registers itself as a location listener, which is how startLocation
     * results reach onLocation and the other callbacks.
     */
    public WeatherSyncManager() {
        LocationHelper.getInstance().registerLocationCallback(this);
    }

    public static WeatherSyncManager getInstance() {
        synchronized (WeatherSyncManager.class) {
            if (instance == null) {
                instance = new WeatherSyncManager();
            }
        }
        return instance;
    }

    /**
     * Clears both busy flags so the next startSync and the next location callback can proceed.
     */
    public final void endSync() {
        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "结束天气同步"});
        isSyncing = false;
        isFetching = false;
    }

    @Override
    public final void onMessage(Message msg) {
        // Both messages force a sync, so which one was queued only changes the log line; other
        // values are ignored.
        if (msg.what == 0) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "FIT CLOUD 检查天气同步时间"});
            startSync(true);
        } else if (msg.what == 1) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "CREEK 检查天气同步时间"});
            startSync(true);
        }
    }

    /**
     * Stores the time as a decimal string per mac and user, e.g. 5000 becomes "5000", which
     * getLastSyncTime parses back. It then clears isFirstInit and both busy flags.
     */
    public final void saveSyncTime(long time, String mac, String userId) {
        SettingRecord syncRecord = new SettingRecord();
        syncRecord.key = "setting_weather_time";
        syncRecord.value = String.valueOf(time);
        syncRecord.mac = mac;
        syncRecord.userId = userId;

        SettingImpl.INSTANCE.saveSetting(syncRecord);
        isFirstInit = false;
        endSync();
    }

    /**
     * Prefers the device user's id; when that is blank or missing, it falls back to UserService's
     * user, which must then not be null.
     */
    public final String getUserId() {
        String userId = "";
        if (DeviceObserver.getInstance().getUserOrDefault() != null) {
            userId = DeviceObserver.getInstance().getUserOrDefault().getUserId();
        }
        return StringUtils2.isBlank(userId) ? UserService.getInstance().user.getUserId() : userId;
    }

    /**
     * Empty lat and lng are passed when there is no fix. The fully qualified name selects the
     * package-level WeatherSyncCallback, not the nested class below.
     */
    @SuppressLint("CheckResult")
    public final void requestWeatherData(String lat, String lng) {
        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "请求天气数据"});
        UniversalService.INSTANCE.getWeatherData(lat, lng)
                .subscribe(new com.renlaren.devicemodule.utils.WeatherSyncCallback(this, 0), new TaggedActionHandler(this, 1));
    }

    /**
     * The given city always comes first, followed by the cities saved for the current device and
     * user in stored order; e.g. two saved cities give a request of three. Without a device mac, a
     * user id or a saved value, only the given city is sent.
     */
    @SuppressLint("CheckResult")
    public final void requestCitiesWeather(WeatherCitiesInfoBean weatherCitiesInfoBean) {
        ArrayList<WeatherCitiesInfoBean> list = new ArrayList<>(1);
        list.add(weatherCitiesInfoBean);
        if (DeviceObserver.getInstance().device != null && StringUtils2.isNotBlank(DeviceObserver.getInstance().device.getMac())) {
            User user = UserService.getInstance().user;
            if (user != null && StringUtils2.isNotBlank(user.getUserId())) {
                SettingRecord cityListRecord = SettingImpl.INSTANCE.getSetting(user.getUserId(), DeviceObserver.getInstance().device.getMac(), "weather_city_info");
                if (cityListRecord != null && StringUtils2.isNotBlank(cityListRecord.value)) {
                    List<WeatherCityBean> weatherCityBeanList = JsonUtils.fromJson(cityListRecord.value, new WeatherCityListType().getType());
                    if (!weatherCityBeanList.isEmpty()) {
                        for (WeatherCityBean item : weatherCityBeanList) {
                            WeatherCitiesInfoBean citiesInfoBean = new WeatherCitiesInfoBean();
                            citiesInfoBean.setName(item.getCityName());
                            citiesInfoBean.setLatitude(item.getLat());
                            citiesInfoBean.setLongitude(item.getLon());
                            list.add(citiesInfoBean);
                        }
                    }
                }
            }
        }
        UniversalService.INSTANCE.getCitiesWeatherInfo(list).subscribe(new ResultAndWeatherHandler(this),new MultiDispatchConsumer(this, 1));
    }

    /**
     * Looks up the city for the coordinates; the result and error callbacks both receive the bean
     * holding the same lat and lng.
     */
    @SuppressLint("CheckResult")
    public final void requestLocationCity(String lat, String lng) {
        final WeatherCitiesInfoBean weatherCitiesInfoBean = new WeatherCitiesInfoBean();
        weatherCitiesInfoBean.setLatitude(lat);
        weatherCitiesInfoBean.setLongitude(lng);
        UniversalService.INSTANCE.getWeatherLocationCity(lat, lng)
                .subscribe(new WeatherLocationCallback(this, weatherCitiesInfoBean),new WeatherLocationErrorCallback(this, weatherCitiesInfoBean));
    }

    /**
     * Removes pending message 0 before queueing the next sync. FitCloud queues what 0 after 4
     * h (14,400,000 ms). CREEK queues what 1 after 6 h (21,600,000 ms). Only isSyncing is
     * cleared here.
     */
    public final void scheduleNextSync() {
        // Only message 0 is removed, so two calls on the isCreek path leave two messages with what
        // 1 queued.
        handler.removeMessages(0);
        if (isCreek) {
            handler.sendEmptyMessageDelayed(1, 6 * 60 * 60 * 1000L);
        } else {
            handler.sendEmptyMessageDelayed(0, 4 * 60 * 60 * 1000L);
        }
        isSyncing = false;
    }

    /**
     * Reads pendingTag, the same mac that the result callbacks save under. Returns 0 when the mac
     * or user id is null or no non-blank record exists; with 0 the elapsed time far exceeds either
     * interval, so the sync goes ahead.
     */
    public final long getLastSyncTime() {
        long lastSync = 0L;
        String deviceMac = DeviceObserver.getInstance().pendingTag;
        String userId = getUserId();
        if (deviceMac != null && userId != null) {
            SettingRecord record = SettingImpl.INSTANCE.getSetting(userId, deviceMac, "setting_weather_time");
            if (record != null && StringUtils2.isNotBlank(record.value)) {
                lastSync = (Long) JsonUtils.fromJson(record.value, new TimestampType().getType());
            }
        }
        return lastSync;
    }

    /**
     * 开始天气同步
     */
    public final void startSync(boolean force) {
        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "进入天气同步 "});
        // Guards re-entry while a request is in flight; forced syncs started by messages are
        // dropped here too.
        if (isSyncing) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "天气正在同步"});
            return;
        }
        if (!DeviceObserver.getInstance().isAnyConnected()) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "设备未连接"});
            return;
        }
        //判断设备类型
        DeviceObserver.getInstance().getUserOrDefault();
        DeviceInfo deviceInfo = DeviceImpl.INSTANCE.getCurrentDevice(getUserId());
        // isCreek becomes true when isFitCloudDevice returns false for the current model.
        if (deviceInfo != null && !DeviceSupportUtils.INSTANCE.isFitCloudDevice(deviceInfo.deviceModel)) {
            isCreek = true;
        }
        // Only the non-isCreek path needs the weather switch. A missing device or record counts as
        // off, and a record value of "true" lets the sync continue.
        if (!isCreek) {
            boolean deviceWeather_open = false;
            DeviceInfo mDeviceInfo = DeviceImpl.INSTANCE.getCurrentDevice(getUserId());
            if (mDeviceInfo != null) {
                SettingRecord record = SettingImpl.INSTANCE.getSetting(getUserId(), mDeviceInfo.macAddress, "setting_weather");
                if (record != null) {
                    deviceWeather_open = (Boolean) JsonUtils.fromJson(record.value, new BooleanType().getType());
                }
            }
            if (!deviceWeather_open) {
                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "天气开关未开启"});
                return;
            }
        }
        // Stored because the interval check is made again later in the location callbacks, which
        // take no force argument.
        isForceSync = force;
        //如果不是强制同步，需二次判断间隔时间
        if (!force) {
            long lastSync = getLastSyncTime();
            // When it is too early, the remaining wait is queued as message 0 instead of locating
            // now. E.g. on the isCreek path with the last sync 2 h ago, the delay is 6 h - 2 h = 4
            // h (14,400,000 ms).
            if (isCreek) {
                if (System.currentTimeMillis() - lastSync < 6 * 60 * 60 * 1000L) {
                    LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "时间间隔小于6小时"});
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 6 * 60 * 60 * 1000L - (System.currentTimeMillis() - lastSync));
                    return;
                }
            } else {
                // The same check on the other path uses 4 h: a last sync 1 h ago queues message 0
                // after 3 h (10,800,000 ms).
                if (System.currentTimeMillis() - lastSync < 4 * 60 * 60 * 1000L) {
                    LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "时间间隔小于2小时"});
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 4 * 60 * 60 * 1000L - (System.currentTimeMillis() - lastSync));
                    return;
                }
            }
        }

        // Without location permission the request goes out at once with empty coordinates. This
        // path skips the location callbacks, so neither isSyncing nor isFetching is set.
        if (!PermissionUtils.isLocationPermission(AppContextHolder.getInstance().application, false)) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "定位权限未开启"});
            if (isCreek) {
                requestLocationCity("", "");
            } else {
                requestWeatherData("", "");
            }
            return;
        }
        // A failure to start location is logged and the next sync is queued, so startSync never
        // throws from here.
        try {
            LocationHelper.getInstance().startLocation(AppContextHolder.getInstance().application);
        } catch (Throwable e) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils",
                    ErrorHelper.describeError(e, new StringBuilder("调用Google定位出错:"))});
            scheduleNextSync();
        }
    }

    @Override
    public final void onLocation(double lat, double lng, String poiName, int locationStatus) {
        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "天气定位成功 lat = " + lat + " lng = " + lng +
                "  isPause " + isPaused + " EphemerisSyncService is running " +
                EphemerisSyncService.getInstance().locating + " isFirstInit " + isFirstInit});

        // Drops a callback that overlaps one still in progress. From here on every early exit
        // clears isFetching, while a sent request leaves it set until endSync.
        if (isFetching) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "正在传输天气 onLocation"});
            return;
        }
        isFetching = true;
        // A result is used only when not paused and either EphemerisSyncService is not locating or
        // no sync has been saved yet.
        if (!isPaused && (!EphemerisSyncService.getInstance().locating || isFirstInit)) {
            // Unlike startSync, a result that arrives too early is dropped without queueing a
            // retry.
            if (!isForceSync) {
                long lastSync = getLastSyncTime();
                if (isCreek) {
                    if (System.currentTimeMillis() - lastSync < 6 * 60 * 60 * 1000L) {
                        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "时间间隔小于6小时"});
                        isFetching = false;
                        return;
                    }
                } else {
                    if (System.currentTimeMillis() - lastSync < 4 * 60 * 60 * 1000L) {
                        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "时间间隔小于2小时"});
                        isFetching = false;
                        return;
                    }
                }
            }
            // Checked after the interval so that a request already in flight is not duplicated.
            if (isSyncing) {
                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "正在同步天气信息 onLocation"});
                isFetching = false;
                return;
            }
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "开始请求天气信息 onLocation"});
            // Set before the request so that startSync and later callbacks back off until the
            // result callback clears it.
            isSyncing = true;
            if (isCreek) {
                // The isCreek path resolves the city first; coordinates are sent as String.valueOf
                // text, e.g. 22.5 becomes "22.5".
                requestLocationCity(String.valueOf(lat), String.valueOf(lng));
            } else {
                requestWeatherData(String.valueOf(lat), String.valueOf(lng));
            }
        } else {
            isFetching = false;
        }
    }

    /**
     * Uses the same checks as onLocation, but with no fix the request goes out with empty
     * coordinates.
     */
    @Override
    public final void onLocationTimeOut() {
        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "天气定位失败 onLocationTimeOut  isPause " + isPaused +
                " EphemerisSyncService is running " + EphemerisSyncService.getInstance().locating + " isFirstInit " + isFirstInit});
        if (isFetching) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "正在传输天气 onLocationTimeOut"});
            return;
        }
        isFetching = true;
        if (!isPaused && (!EphemerisSyncService.getInstance().locating || isFirstInit)) {
            if (!isForceSync) {
                long lastSync = getLastSyncTime();
                if (isCreek) {
                    if (System.currentTimeMillis() - lastSync < 6 * 60 * 60 * 1000L) {
                        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "时间间隔小于6小时"});
                        isFetching = false;
                        return;
                    }
                } else {
                    if (System.currentTimeMillis() - lastSync < 4 * 60 * 60 * 1000L) {
                        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "时间间隔小于2小时"});
                        isFetching = false;
                        return;
                    }
                }
            }
            if (isSyncing) {
                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "正在同步天气信息 onLocationTimeOut"});
                isFetching = false;
                return;
            }
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "开始请求天气信息 onLocationTimeOut"});
            isSyncing = true;
            if (isCreek) {
                requestLocationCity("", "");
            } else {
                requestWeatherData("", "");
            }
        } else {
            isFetching = false;
        }
    }

    /**
     * Handled exactly like a timeout: the same checks, then a request with empty coordinates.
     */
    @Override
    public final void onLocationError() {
        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "天气定位失败 onLocationError  isPause " + isPaused +
                " EphemerisSyncService is running " + EphemerisSyncService.getInstance().locating + " isFirstInit " + isFirstInit});
        if (isFetching) {
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "正在传输天气 onLocationError"});
            return;
        }
        isFetching = true;
        if (!isPaused && (!EphemerisSyncService.getInstance().locating || isFirstInit)) {
            if (!isForceSync) {
                long lastSync = getLastSyncTime();
                if (isCreek) {
                    if (System.currentTimeMillis() - lastSync < 6 * 60 * 60 * 1000L) {
                        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "时间间隔小于6小时"});
                        isFetching = false;
                        return;
                    }
                } else {
                    if (System.currentTimeMillis() - lastSync < 4 * 60 * 60 * 1000L) {
                        LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "时间间隔小于2小时"});
                        isFetching = false;
                        return;
                    }
                }
            }
            if (isSyncing) {
                LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "正在同步天气信息 onLocationError"});
                isFetching = false;
                return;
            }
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "开始请求天气信息 onLocationError"});
            isSyncing = true;
            if (isCreek) {
                requestLocationCity("", "");
            } else {
                requestWeatherData("", "");
            }
        } else {
            isFetching = false;
        }
    }

    /**
     * Static, so it reaches the manager through getInstance rather than an outer reference; both
     * paths clear the busy flags before rescheduling.
     */
    public static final class WeatherSyncCallback implements ResultCallback {
        @Override
        public final void onSuccess(Object obj) {
            // saveSyncTime runs first since it ends the sync and clears isFirstInit;
            // getUserOrDefault() must not be null here.
            WeatherSyncManager.getInstance().saveSyncTime(System.currentTimeMillis(),
                    DeviceObserver.getInstance().pendingTag,
                    DeviceObserver.getInstance().getUserOrDefault().getUserId());
            WeatherSyncManager.getInstance().scheduleNextSync();
            // Cleared so that later location results are checked against the interval again.
            WeatherSyncManager.getInstance().isForceSync = false;
        }

        @Override
        public final void onFail(int code) {
            // endSync also clears isFetching, which scheduleNextSync alone does not.
            WeatherSyncManager.getInstance().endSync();
            WeatherSyncManager.getInstance().scheduleNextSync();
            LogUtils.log(LogUtils.level, new Object[]{"WeatherUtils", "天气同步失败" + code});
        }
    }


}

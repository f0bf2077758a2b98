/*
 * Keeps a non-FitCloud device's ephemeris data refreshed on a roughly two-hour cycle, using the
 * phone's location. startLocationSync picks the current device, checks its stored last sync time,
 * and either starts a location request or schedules message 0 for when two hours will have passed.
 * Each location outcome clears locating and calls syncEphemeris, which sends the stored
 * coordinates to the creek SDK and, on success, records the time and schedules the next run two
 * hours later. Message 0 loops back to startLocationSync, and each scheduling first removes any
 * pending message 0.
 */
package com.renlaren.iotlib.sync;

import android.os.Message;

import appcontext.AppContextHolder;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baseframe.service.SyncDataWrapper;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.baselib.base.utils.LocationHelper;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.baselib.base.utils.MessageHandler;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.iotlib.callback.ResultCallback;
import com.renlaren.iotlib.utils.DeviceSupportUtils;
import com.example.baselibrary.callbacks.HandlerCallback;

import entity.DeviceInfo;

import location.LocationHelperCallback;

import app.sdk.SdkManager;

public final class EphemerisSyncService implements LocationHelperCallback, HandlerCallback {
    /**
     * Created on the first getInstance call; construction registers it for location callbacks.
     */
    public static EphemerisSyncService instance = null;
    public final MessageHandler<EphemerisSyncService> handler;
    /**
     * True while a location request started here is outstanding; every location callback resets
     * it.
     */
    public boolean locating;
    /**
     * MAC of the current non-FitCloud device, or empty; also the key for the stored last sync
     * time.
     */
    public String currentDeviceAddress;
    //-360 表示尚未获取定位
    public double latitude = -360.0;
    public double longitude = -360.0;
    /**
     * Whole-number altitude from the last fix, sent with the coordinates by syncEphemeris.
     */
    public int altitude;

    public EphemerisSyncService() {
        this.handler = new MessageHandler<>(this);
        // Registering here routes onLocation and the error and timeout callbacks to this instance.
        LocationHelper.getInstance().registerLocationCallback(this);
    }

    public static EphemerisSyncService getInstance() {
        if (instance == null) {
            instance = new EphemerisSyncService();
        }
        return instance;
    }

    public final void startLocationSync() {
        // With no logged-in user, the previous currentDeviceAddress is kept unchanged.
        if (UserService.getInstance().user != null) {
            //第一步先确定是否为creek设备
            DeviceInfo device = DeviceImpl.INSTANCE.getCurrentDevice(UserService.getInstance().user.getUserId());
            if (device == null || DeviceSupportUtils.INSTANCE.isFitCloudDevice(device.deviceModel)) {
                currentDeviceAddress = "";
                LogUtils.log(LogUtils.level, "EphemerisSyncService", "当前设备非CREEK设备");
            } else {
                currentDeviceAddress = device.macAddress;
            }
        }
        if (StringUtils2.isNotBlank(currentDeviceAddress)) {
            //1.根据历史记录判断是否间隔时间大于2小时，大于2小时获取定位，小于2小时跳过
            long lastTime = SyncDataWrapper.INSTANCE.getEphemerisSyncTime(currentDeviceAddress);
            // A stored 0 means never synced, so location starts at once; otherwise more than
            // 7,200,000 ms must have passed. Example: a sync 3 hours ago starts now, one 30
            // minutes ago waits.
            if (lastTime == 0L || System.currentTimeMillis() - lastTime > 2 * 60 * 60 * 1000) {
                LogUtils.log(LogUtils.level, "EphemerisSyncService", "开始ephemeris定位");
                //2.是否有定位权限
                if (PermissionUtils.isLocationPermission(AppContextHolder.getInstance().application, false)) {
                    locating = true;
                    // A throw here is only logged; locating stays true and no timer is set.
                    try {
                        LocationHelper.getInstance().startLocation(AppContextHolder.getInstance().application);
                    } catch (Throwable e) {
                        //不可用 跳过
                        LogUtils.log(LogUtils.level, "EphemerisSyncService", ErrorHelper.describeError(e, new StringBuilder("调用Google定位出错:")));
                    }
                }
            } else {
                LogUtils.log(LogUtils.level, "EphemerisSyncService", "间隔时间小于2小时");
                //剩余到点时间
                long after = 2 * 60 * 60 * 1000 - (System.currentTimeMillis() - lastTime);
                LogUtils.log(LogUtils.level, "EphemerisSyncService", (after / 1000) + "s后,开始ephemeris定位");
                //设置定时任务
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, after);
            }
        } else {
            LogUtils.log(LogUtils.level, "EphemerisSyncService", "当前设备为空或非CREEK设备");
        }
    }

    public final void syncEphemeris() {
        // Only latitude is checked. After an error or timeout that follows an earlier fix, the
        // older coordinates are still sent.
        if (latitude == -360.0) {
            //10分钟后再次检测
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 10 * 60 * 1000);
            return;
        }
        LogUtils.log(LogUtils.level, "EphemerisSyncService", "开始同步");
        // Both callback branches reschedule message 0, which reruns startLocationSync and its
        // two-hour check.
        SdkManager.getInstance().creekSdk.syncEphemeris(latitude, longitude, altitude,
                new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        //记录同步时间，设置2小时后再次执行
                        SyncDataWrapper.INSTANCE.saveEphemerisSyncTime(currentDeviceAddress);
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0, 2 * 60 * 60 * 1000);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        //同步失败，10分钟后再次检测
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0, 10 * 60 * 1000);
                    }
                });
    }

    @Override
    public final void onLocation(double latitude, double longitude, String location, int altitude) {
        locating = false;
        LogUtils.log(LogUtils.level, "EphemerisSyncService", "定位结束 lat = " + latitude + " lng = " + longitude
                + " altitude = " + altitude);
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        // Coordinates are stored first so that syncEphemeris sends this fix.
        syncEphemeris();
    }

    @Override
    public final void onLocationError() {
        // Coordinates stay unchanged, so syncEphemeris either retries in 10 minutes or resends the
        // last fix.
        locating = false;
        syncEphemeris();
    }

    @Override
    public final void onLocationTimeOut() {
        locating = false;
        // Handled the same way as onLocationError.
        syncEphemeris();
    }

    @Override
    public final void onMessage(Message message) {
        // Message 0 is the only one used; every delay scheduled here leads back to the full check
        // in startLocationSync.
        if (message.what == 0) {
            LogUtils.log(LogUtils.level, "EphemerisSyncService", "到点开始同步");
            startLocationSync();
        }
    }
}

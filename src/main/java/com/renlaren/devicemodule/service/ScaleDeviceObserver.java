/*
 * Connects the body-fat scale SDK to the app. It builds the SDK's user profile from the logged-in
 * user, re-adds the bound scale as a disconnected device with its configuration, and turns the
 * SDK's connection and data callbacks into app events. init runs the steps in order: it starts the
 * SDK, calls prepareUserInfo so userInfo exists, then calls syncScaleDevice, which returns early
 * while userInfo is null, and finally registers each listener once. Connection callbacks reach
 * onMessage through the shared MessageHandler, while history readings are saved and announced on
 * the event bus.
 */
package com.renlaren.devicemodule.service;

import android.bluetooth.BluetoothProfile;
import android.os.Message;

import appcontext.AppContextHolder;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.baseframe.utils.DateUtils;
import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.JsonMessageCodec;
import com.renlaren.baselib.base.utils.StringFormatUtils;
import com.renlaren.baselib.base.utils.MessageHandler;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.impl.WeightUserImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.databaselib.table.WeightData;
import com.renlaren.databaselib.table.WeightUser;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.bean.DeviceConnectErrorInfo;
import com.renlaren.iotlib.bean.UserInfo;
import com.renlaren.iotlib.callback.ConnectCallback;
import com.renlaren.iotlib.callback.ScaleInfoCallback;
import com.example.baselibrary.callbacks.HandlerCallback;
import com.google.common.reflect.TypeToken;

import event.DeviceConnectionBean;
import event.ScaleDeviceSyncEvent;

import java.util.Calendar;
import java.util.List;

import json.JsonUtils;

import navigation.AppNavigator;

import entity.DeviceInfo;
import entity.SettingRecord;

import app.sdk.SdkManager;

public final class ScaleDeviceObserver implements HandlerCallback {

    /**
     * getInstance creates the instance on its first call and returns the same one afterwards.
     */
    public static ScaleDeviceObserver instance;

    public static ScaleDeviceObserver getInstance() {
        if (instance == null) {
            instance = new ScaleDeviceObserver();
        }
        return instance;
    }

    /**
     * The profile handed to the scale SDK. It stays null until prepareUserInfo finds a logged-in
     * user, and syncScaleDevice does nothing while it is null.
     */
    public UserInfo userInfo;


    /*****************相关状态监听***********************/

    public ScaleDataListener scaleDataListener;


    /****************************蓝牙相关监听*******************************************/

    public DeviceStateListener deviceStateListener;


    //真正的Handler来处理消息

    public final MessageHandler<ScaleDeviceObserver> handler = new MessageHandler<>(this);

    /**
     * 用于向蓝牙层级注册监听
     */
    public void init() {
        // The SDK is started before the user and the device are prepared, because syncScaleDevice
        // calls scaleSdk.addDevice and initDeviceConfig.
        SdkManager.getInstance().initSdk3(AppContextHolder.getInstance().application, 1);
        prepareUserInfo();
        syncScaleDevice();

        //注册断开连接监听
        if (deviceStateListener == null) {
            // The null check means repeated init calls register the connection listener only once.
            // The listener posts to this observer's handler, so its callbacks end up in onMessage.
            deviceStateListener = new DeviceStateListener(handler);
            SdkManager.getInstance().scaleSdk.registerDeviceStateListener(deviceStateListener);
        }

        //注册体脂等计算完成监听
        if (scaleDataListener == null) {
            // The same null check keeps the data listener from being registered twice.
            scaleDataListener = new ScaleDataListener();
            SdkManager.getInstance().scaleSdk.registerDataCallback(scaleDataListener);
        }

    }


    /**
     * 同步体脂秤设备
     */
    public void syncScaleDevice() {

        // Without a user profile there is no user id to look up the scale.
        if (userInfo == null) {
            return;
        }
        // Only this user's current scale is restored; if none is stored, nothing is added.
        DeviceInfo deviceInfo = DeviceImpl.INSTANCE.getCurrentScaleDevice(userInfo.getUserId());
        if (deviceInfo != null) {
            // A record with isUnbind equal to 1 is skipped, so an unbound scale is not added
            // again.
            if (deviceInfo.isUnbind != 1) {
                //自己造个蓝牙
                bleDevice = new BleDevice();
                // The rebuilt device starts in the disconnected state, with its model, uuid, name,
                // MAC and class copied from the stored record.
                bleDevice.setConnectState(BluetoothProfile.STATE_DISCONNECTED);
                bleDevice.setDeviceModel(deviceInfo.deviceModel);
                bleDevice.setUuid(deviceInfo.deviceUuid);
                bleDevice.setName(deviceInfo.name);
                bleDevice.setMac(deviceInfo.macAddress);
                bleDevice.setDeviceClazz(deviceInfo.deviceClass);

                SdkManager.getInstance().scaleSdk.addDevice(AppContextHolder.getInstance().application, bleDevice);
                if (userInfo != null && userInfo.getUserId() != null) {

                    // zeroModel defaults to true when no zero-model setting is stored.
                    boolean zeroModel = true;

                    //添加零点模式状态获取
                    SettingRecord settingRecord = SettingImpl.INSTANCE.getSetting(userInfo.getUserId(), bleDevice.getMac(), "setting_scale_zero_model");
                    if (settingRecord != null && settingRecord.value != null) {
                        // The stored boolean is inverted: a stored true gives zeroModel false, and
                        // a stored false gives true.
                        zeroModel = !(Boolean) JsonUtils.fromJson(settingRecord.value, new TypeToken<Boolean>() {
                        }.getType());
                    }

                    //添加移除手机模式状态获取
                    boolean removePhoneSwitch = true;
                    // removePhoneSwitch stays true unless a weight user linked to this login
                    // exists with a type other than 1. If there is no such user, it also stays
                    // true.
                    WeightUser weightUser = WeightUserImpl.INSTANCE.getWeightUsersByLoginMainUserId(userInfo.getUserId());
                    if (null != weightUser && weightUser.getType() != 1) {
                        removePhoneSwitch = false;

                    }

                    // The unit type from the user service is copied into the profile before the
                    // configuration is sent, so the scale gets the current unit.
                    userInfo.setWeightUnit(UserService.getInstance().getUnitBean().getUnitType());
                    //不管什么体脂秤都可配置秤上信息
                    SdkManager.getInstance().scaleSdk.initDeviceConfig(userInfo, zeroModel, removePhoneSwitch);
                }
            }
        }
    }


    /**
     * 准备用户信息
     */
    public void prepareUserInfo() {

        // When no user is logged in, nothing is built, and any earlier userInfo stays in place.
        User lUserInfo = AppContextHolder.getInstance().user;
        if (lUserInfo != null) {
            userInfo = new UserInfo();
            userInfo.setHeight((float) lUserInfo.getHeight());
            userInfo.setWeight((float) lUserInfo.getWeight());
            userInfo.setUserId(lUserInfo.getUserId());
            // Sex code 1 maps to true; every other code maps to false.
            userInfo.setSex(lUserInfo.getSex() == 1);

            // A guest user with no weight users yet gets one default weight user and a first
            // weight record, both taken from the login profile.
            if (UserService.getInstance().isGuestUser()) {
                WeightUserImpl weightUserImpl = WeightUserImpl.INSTANCE;
                List<WeightUser> weightUsersByLoginUserId = weightUserImpl.getWeightUsersByLoginUserId(userInfo.getUserId());
                if (weightUsersByLoginUserId == null || weightUsersByLoginUserId.isEmpty()) {
                    WeightUser weightUser = new WeightUser();
                    // The new weight user's id is the current time in milliseconds, as a string.
                    weightUser.setUser_id(String.valueOf(System.currentTimeMillis()));
                    weightUser.setParent_id(lUserInfo.getUserId());
                    weightUser.setBirthday(lUserInfo.getBirthday());
                    weightUser.setHeight(lUserInfo.getHeight());
                    weightUser.setName(lUserInfo.getName());
                    weightUser.setSex(lUserInfo.getSex());
                    weightUser.setAvatar(lUserInfo.getAvatar());
                    weightUser.setCreateTime(String.valueOf(System.currentTimeMillis()));
                    weightUser.setLastTime(String.valueOf(System.currentTimeMillis()));
                    weightUser.setType(0);
                    weightUser.setParent_id(lUserInfo.getUserId());
                    weightUser.setWeight(lUserInfo.getWeight());
                    weightUserImpl.saveUser(weightUser);

                    //初始化体测数据
                    WeightData weightData = new WeightData();
                    weightData.setUser_id(weightUser.getUser_id());

                    // Ideal weight is the height in cm times the height in metres, divided by 100,
                    // times 22 for sex 1 and 20.6 otherwise. For example, a height of 170 gives
                    // 170 × 1.7 / 100 × 22 = 63.58.
                    if (weightUser.getSex() == 1) {

                        double heightInMeters = weightUser.getHeight() / 100.0;
                        double tempWeight = weightUser.getHeight() * heightInMeters / 100.0 * 22.0;
                        weightData.setIdealWeight(String.valueOf(tempWeight));
                    } else {
                        double heightInMeters = weightUser.getHeight() / 100.0;
                        double tempWeight = weightUser.getHeight() * heightInMeters / 100.0 * 20.6;
                        weightData.setIdealWeight(String.valueOf(tempWeight));
                    }


                    weightData.setIs_update(false);
                    weightData.setIs_claim(1);
                    weightData.setPlatform(0);
                    weightData.setFrom(1);

                    // The date is the local day formatted as yyyyMMdd, while the timestamp is in
                    // seconds, not milliseconds.
                    weightData.setDate(StringFormatUtils.INSTANCE.long2Str(System.currentTimeMillis(), "yyyyMMdd"));
                    weightData.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
                    weightData.setWeight(String.valueOf(weightUser.getWeight()));

                    // BMI is the weight divided by the height in metres squared. For example, 65
                    // kg at 170 cm gives 65 / 2.89, about 22.49, before it is passed through
                    // roundHalfUpBoxed.
                    try {
                        double weight = weightUser.getWeight();
                        double heightInMeters = weightUser.getHeight() / 100.0;
                        double temBmi = weight / (weightUser.getHeight() / 100.0 * heightInMeters);
                        weightData.setBmi(String.valueOf(JsonMessageCodec.roundHalfUpBoxed(1, Double.valueOf(temBmi))));
                    } catch (Throwable error) {
                        LogUtils.log(LogUtils.level, new Object[]{"ScaleDeviceObserver",
                                ErrorHelper.describeError(error, new StringBuilder("数据转换异常 "))});
                    }
                    WeightImpl.INSTANCE.saveWeightData(weightData);
                }
            }

            // The birthday is parsed as epoch milliseconds. A missing or non-numeric value leaves
            // the age unset, because the error is swallowed.
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Long.parseLong(lUserInfo.getBirthday()));
                userInfo.setAge(DateUtils.INSTANCE.caleYear(calendar.getTime()));
            } catch (Throwable warn) {

            }
        }
    }

    @Override
    public void onMessage(Message message) {
        // Messages 0 and 1 come from onConnecting and onDisconnected and become connection events
        // carrying the same code. Message 3 comes from onConnectTimeout. Other codes are ignored.
        switch (message.what) {
            case 0:
                EventBusUtils.INSTANCE.postEvent(new DeviceConnectionBean(0));
                break;
            case 1:
                EventBusUtils.INSTANCE.postEvent(new DeviceConnectionBean(1));
                break;
            case 3:
                // After a connect timeout, the stored scale is added and configured again from
                // scratch.
                syncScaleDevice();
                break;
        }
    }

    /**
     * Set by syncScaleDevice from the stored scale record; null until a bound scale is found.
     */
    public BleDevice bleDevice;


    /**
     * 体脂秤数据监听
     */
    public static final class ScaleDataListener implements ScaleInfoCallback {

        @Override
        public void onDataError() {

        }

        /**
         * 重量
         */
        @Override
        public void onWeightData(double weight) {
            // A weight reading only opens the scale test screen, and only while the current
            // activity's class name contains WeightHomeActivity. The weight value itself is not
            // used here.
            if (AppContextHolder.getInstance().currentActivity != null) {
                if (AppContextHolder.getInstance().currentActivity.getLocalClassName().contains("WeightHomeActivity")) {
                    AppNavigator.getInstance().deviceRouteApi.toScaleTesting();
                }
            }
        }

        /**
         * 结果数据
         */
        @Override
        public void onRealTimeData(WeightData weightData) {
            if (AppContextHolder.getInstance().currentActivity != null) {
                if (AppContextHolder.getInstance().currentActivity.getLocalClassName().contains("ScaleTestActivity")) {
                } else if (AppContextHolder.getInstance().currentActivity.getLocalClassName().contains("BabyTestActivity")) {
                }
            }
        }

        /**
         * 历史数据回传
         */
        @Override
        public void onHistoryData(String timeStamps, double weight, String deviceInfo) {
            WeightData weightData = new WeightData();
            weightData.setTimestamp(timeStamps);

            // Timestamps longer than 10 digits are treated as milliseconds, and shorter ones as
            // seconds. For example, "1700000000" is multiplied by 1000 before formatting, while a
            // 13-digit value is used as it is. A non-numeric value makes parseLong throw.
            if (timeStamps.length() > 10) {
                weightData.setDate(StringFormatUtils.INSTANCE.long2Str(Long.parseLong(timeStamps), "yyyyMMdd"));
            } else {
                weightData.setDate(StringFormatUtils.INSTANCE.long2Str(Long.parseLong(timeStamps) * 1000, "yyyyMMdd"));
            }

            // Only the timestamp, date, weight and device info are set. The record is saved first
            // and the sync event is posted after, so listeners that reload find it.
            weightData.setWeight(String.valueOf(weight));
            weightData.setDeviceInfo(deviceInfo);
            WeightImpl.INSTANCE.saveWeightData(weightData);

            EventBusUtils.INSTANCE.postEvent(new ScaleDeviceSyncEvent());

        }
    }


    /**
     * Turns SDK connection callbacks into handler messages: 0 on connecting, 1 on disconnect and 3
     * on timeout. The connected and error callbacks send nothing.
     */
    public static final class DeviceStateListener implements ConnectCallback {

        public final MessageHandler<?> handler;

        public DeviceStateListener(MessageHandler<?> handler) {
            this.handler = handler;
        }

        @Override
        public void onConnecting() {
            handler.sendEmptyMessage(0);
        }

        @Override
        public void onConnected() {

        }

        @Override
        public void onConnectError(DeviceConnectErrorInfo errInfo) {
        }

        @Override
        public void onDisconnected() {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onConnectTimeout() {
            handler.sendEmptyMessage(3);
        }
    }
}

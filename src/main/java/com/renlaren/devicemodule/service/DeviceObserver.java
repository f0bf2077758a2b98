/*
 * Sits between the app and the two Bluetooth watch SDKs held by SdkManager, fitCloudSdk and
 * creekSdk. It picks an SDK by device model, starts and stops connections, and routes SDK
 * callbacks into one MessageHandler. The nested callback classes mostly just post message codes to
 * that handler. onMessage then updates the cached BleDevice's connect state, posts
 * DeviceStatusEvent values on the event bus and, once connected, pushes user settings, alarms and
 * message observers to the device. State is shared on the singleton: device, currentUser, and the
 * request ids that are released before each re-registration. initDeviceSdks runs first, because it
 * loads the user, registers with the event bus and restores the last bound device.
 */
package com.renlaren.devicemodule.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;


import event.DeviceStatusEvent;
import event.MusicStateEvent;
import event.RefreshEvent;
import event.TakePhotoEvent;
import event.UserChangedEvent;

import json.JsonUtils;

import app.sdk.SdkManager;
import app.ble.connect.BleConnectService;
import appcontext.AppContextHolder;
import entity.DeviceInfo;
import entity.SettingRecord;
import org.greenrobot.eventbus.Subscribe;

import com.renlaren.baseframe.bean.UserTargetBean;
import com.renlaren.baseframe.bean.UserUnitBean;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.baseframe.utils.DateUtils;
import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.baselib.base.utils.TaskUtils;
import com.renlaren.baselib.base.utils.MessageHandler;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.devicemodule.activity.TakePhotoActivity;
import com.renlaren.devicemodule.utils.CreekDeviceInfoSync;
import com.renlaren.devicemodule.utils.RingtonePlayer;
import com.renlaren.devicemodule.utils.WeatherSyncManager;
import com.renlaren.iotlib.bean.BaseRemindBean;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.bean.DeviceConnectErrorInfo;
import com.renlaren.iotlib.bean.MusicControlBean;
import com.renlaren.iotlib.bean.UserInfo;
import com.renlaren.iotlib.callback.ConnectCallback;
import com.renlaren.iotlib.callback.EventCallback;
import com.renlaren.iotlib.callback.ResultCallback;
import com.renlaren.iotlib.callback.SimpleCallback;
import com.renlaren.iotlib.sync.DataSyncManager;
import com.renlaren.iotlib.sync.EphemerisSyncService;
import com.renlaren.iotlib.utils.DeviceSupportUtils;
import com.renlaren.iotlib.utils.MusicControl;
import com.example.baselibrary.callbacks.HandlerCallback;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazily created singleton. It implements HandlerCallback so that the MessageHandler built in the
 * constructor delivers its messages back to onMessage.
 */
public final class DeviceObserver implements HandlerCallback {

    /**
     * Created once in registerDeviceMsgObserver and reused on every later registration with either
     * SDK.
     */
    public DeviceEventCallback eventCallback;
    /**
     * Static copy of the syncData flag from the last connectDevice call. When it is set, a CREEK
     * connection posts DeviceStatusEvent(8) instead of running onDeviceConnected, and
     * initCreekDeviceInfo passes it on to the weather sync.
     */
    public static boolean pendingSync;
    /**
     * Device being connected, or the last one restored from the database. onMessage rewrites its
     * connect state, and its model decides isCreekMode.
     */
    public BleDevice device;

    /**
     * Every nested callback gets this same handler, so all SDK notifications end up in onMessage.
     */
    public final MessageHandler<?> handler;
    public ConnectStateCallback stateCallback;

    /**
     * Built by loadUserInfo or replaced by setCurrentUser. It stays null until a local user
     * exists.
     */
    public UserInfo currentUser;
    public DeviceConfigCallback configCallback;
    public static DeviceObserver instance;
    /**
     * Observer id returned by observerDeviceMsg. The FIT CLOUD path releases it before registering
     * again.
     */
    public long msgObserverId;
    /**
     * Snapshot of the user replaced by the first setCurrentUser call. It is only filled while it
     * is still null.
     */
    public UserInfo tempUser;

    public MusicControlBean musicControl;
    public AlarmListCallback alarmCallback;
    /**
     * Id of the pending FIT CLOUD config request. It starts at 0, and applyDeviceSettings releases
     * it only when it is positive.
     */
    public long configRequestId;
    /**
     * Id of the pending alarm list query, released by loadAlarmList before each new query.
     */
    public long alarmRequestId;
    /**
     * Ids returned by the health and monitor setting calls made in onDeviceConnected.
     */
    public long healthSettingId;
    public long monitorSettingId;

    public String pendingTag;


    public DeviceObserver() {
        this.handler = new MessageHandler<>(this);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DeviceObserver getInstance() {
        if (instance == null) {
            instance = new DeviceObserver();
        }
        return instance;
    }


    /**
     * Runs after the CREEK SDK reports a connection. It starts the device info sync and time style
     * setup when CreekDeviceInfoSync exists, then the weather sync with pendingSync, then the
     * ephemeris location sync.
     */
    public static void initCreekDeviceInfo() {
        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "初始化CREEK设备信息"});
        if (CreekDeviceInfoSync.Companion.getInstance() != null) {
            CreekDeviceInfoSync.Companion.getInstance().startSync();
            CreekDeviceInfoSync.Companion.getInstance().initTimeStyle(false);
        }

        WeatherSyncManager.getInstance().startSync(pendingSync);

        EphemerisSyncService.getInstance().startLocationSync();
    }

    /**
     * Replaces the active user. The first time an existing user is replaced, its id, height,
     * weight, sex and age are copied into tempUser, and later calls leave that copy untouched. The
     * config callback also gets the new user, so later config work sees it.
     */
    public final void setCurrentUser(UserInfo userInfo) {
        if (currentUser != null && tempUser == null) {
            tempUser = new UserInfo();
            tempUser.setUserId(currentUser.getUserId());
            tempUser.setHeight(currentUser.getHeight());
            tempUser.setWeight(currentUser.getWeight());
            tempUser.setSex(currentUser.isSex());
            tempUser.setAge(currentUser.getAge());
        }
        currentUser = userInfo;
        if (configCallback != null) {
            configCallback.user = userInfo;
        }
    }

    /**
     * Ignores the request when the held device is in state 1 (connected) or 3 (connecting) and the
     * new device is null or has the same MAC. Otherwise it records the device and flag, publishes
     * the MAC, registers state listeners and applies settings, then hands the connect to the SDK
     * that matches the device model.
     */
    public final void connectDevice(final Context context, final BleDevice device, final boolean syncData,
                                    final UserInfo userInfo) {
        if (this.device != null) {
            if (this.device.getConnectState() == 1
                    || this.device.getConnectState() == 3) {
                if (device == null || this.device.getMac().equals(device.getMac())) {
                    LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "DEVICE STATUS ERROR"});
                    LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "DEVICE STATUS " + this.device.getConnectState()});
                    if (device != null) {
                        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "DEVICE STATUS mac " + this.device.getMac().equals(device.getMac())});
                    } else {
                        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "DEVICE STATUS 连接对象为空"});
                    }
                    return;
                }
            }
        }
        // Stored before the connect starts, so onMessage can read it when the connected message
        // arrives.
        pendingSync = syncData;
        this.device = device;
        AppContextHolder.getInstance().macAddress = device.getMac();

        // The listeners are registered before the connect call so that callbacks from this attempt
        // reach the handler.
        registerStateListeners();
        applyDeviceSettings();
        // A FIT CLOUD model goes to fitCloudSdk. Every other model, including an unrecognised one,
        // goes to creekSdk.
        if (DeviceSupportUtils.INSTANCE.isFitCloudDevice(device.getDeviceModel())) {
            SdkManager.getInstance().fitCloudSdk.connect(context, false, device, syncData, userInfo);

        } else {
            SdkManager.getInstance().creekSdk.connect(context, false, device, syncData, userInfo);
        }
    }

    /**
     * Does nothing without a device. Otherwise each SDK that reports itself connected is told to
     * disconnect, so both are covered if both are connected.
     */
    public final void disconnectDevice() {
        if (device == null) {
            return;
        }
        if (SdkManager.getInstance().fitCloudSdk.isConnected()) {
            SdkManager.getInstance().fitCloudSdk.disConnectDevice(device);
        }
        if (SdkManager.getInstance().creekSdk.isConnected()) {
            SdkManager.getInstance().creekSdk.disConnectDevice(device);
        }
    }

    /**
     * Returns a new empty UserInfo on each call when no user is loaded. That object is not stored.
     */
    public final UserInfo getUserOrDefault() {
        return currentUser == null ? new UserInfo() : currentUser;
    }

    /**
     * 初始化Sdk
     */
    public final void initDeviceSdks() {

        // Each SDK init has its own try block, so a FIT CLOUD failure still lets the user load and
        // the CREEK init run.
        try {
            //初始化FIT CLOUD蓝牙SDK
            SdkManager.getInstance().initSdk3(AppContextHolder.getInstance().application, 0);
        } catch (Throwable e) {
            LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "初始化FIT CLOUD设备SDK失败"});
        }
        //加载用户信息
        loadUserInfo();
        try {
            //初始化CREEK蓝牙SDK
            SdkManager.getInstance().initSdk3(AppContextHolder.getInstance().application, 2);
            DeviceInfo currentDeviceInfo = DeviceImpl.INSTANCE.getCurrentDevice(currentUser.getUserId());
            // CREEK auto-connect is turned on only when the stored current device has a non-blank
            // model that is not a FIT CLOUD model. A missing record or a blank model turns it off.
            if (currentDeviceInfo == null || StringUtils2.isBlank(currentDeviceInfo.deviceModel) ||
                    DeviceSupportUtils.INSTANCE.isFitCloudDevice(currentDeviceInfo.deviceModel)) {
                SdkManager.getInstance().creekSdk.autoConnect(false);
            } else {
                SdkManager.getInstance().creekSdk.autoConnect(true);
            }
        } catch (Throwable e) {
            LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "初始化CREEK设备SDK失败"});
        }
        //注册事件
        EventBusUtils.INSTANCE.register(this);

        //注册指令回调
        registerDeviceMsgObserver();

        //重新加载闹钟
        loadAlarmList();
        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "is connected " + SdkManager.getInstance().fitCloudSdk.isConnected()});
        // The stored device is restored last, after the event bus, message observer and alarm
        // query are in place.
        syncCurrentDevice();
    }


    /**
     * Reuses one AlarmListCallback and points it at the current device. It releases the previous
     * alarm request and stores the id of the new FIT CLOUD query, whose result
     * AlarmListCallback.onSuccess saves.
     */
    public final void loadAlarmList() {
        if (alarmCallback == null) {
            alarmCallback = new AlarmListCallback();
        }

        alarmCallback.device = device;
        //获取手环闹钟
        SdkManager.getInstance().fitCloudSdk.releaseRequest(alarmRequestId);
        alarmRequestId = SdkManager.getInstance().fitCloudSdk.getAlarmListSetting(alarmCallback);
    }

    /**
     * Rebuilds device from the user's stored current device. If there is no user or no record, or
     * the record is marked unbound (isUnbind 1), nothing is rebuilt.
     */
    public final void syncCurrentDevice() {
        if (currentUser == null) {
            return;
        }
        String userId = currentUser.getUserId();
        DeviceInfo currentDeviceInfo = DeviceImpl.INSTANCE.getCurrentDevice(userId);
        // The global MAC is cleared first, so it stays empty when there is no record or the device
        // is unbound.
        AppContextHolder.getInstance().macAddress = "";
        if (currentDeviceInfo == null) {
            return;
        }
        if (currentDeviceInfo.isUnbind == 1) {
            return;
        }
        // Replaces any held device object. Later state changes apply to this new instance, which
        // starts in state 0.
        device = new BleDevice();
        device.setConnectState(0);
        device.setDeviceModel(currentDeviceInfo.deviceModel);
        device.setUuid(currentDeviceInfo.deviceUuid);
        device.setName(currentDeviceInfo.name);
        device.setMac(currentDeviceInfo.macAddress);
        AppContextHolder.getInstance().macAddress = currentDeviceInfo.macAddress;
        LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "开始初始化" + currentDeviceInfo.macAddress + "设备"});
        // Connects only when neither SDK is connected and Bluetooth permissions are granted.
        // DataSyncManager is initialised with the device in either case.
        if (!isAnyConnected() && PermissionUtils.isBluePermissions(AppContextHolder.getInstance().application)) {
            DeviceObserver.getInstance().connectDevice(AppContextHolder.getInstance().application, device,
                    false, currentUser);
        }
        DataSyncManager.getInstance().initDevices(device, currentUser);
    }

    /**
     * Pushes user-dependent configuration to the watch. It loads the user if missing, rebinds the
     * config callback to the current device and user, swaps the previous config request for a new
     * one, then sends sport targets and units.
     */
    public final void applyDeviceSettings() {
        if (configCallback == null) {
            configCallback = new DeviceConfigCallback(handler);
        }
        if (currentUser == null) {
            loadUserInfo();
        }

        configCallback.device = device;
        configCallback.user = currentUser;
        //配置设备
        if (configRequestId > 0) {
            SdkManager.getInstance().fitCloudSdk.releaseRequest(configRequestId);
        }
        configRequestId = SdkManager.getInstance().fitCloudSdk.initDeviceConfig(configCallback);
        //同步运动目标设置
        UserTargetBean userTargetBean = UserService.getInstance().loadTargetBean(currentUser.getUserId());
        // Steps are sent as they are. Distance is multiplied by 1000 and then 100 and cast to int,
        // so 5.5 becomes 550000. Calories are multiplied by 1000, so 300 becomes 300000.
        SdkManager.getInstance().fitCloudSdk.setSportTarget(
            userTargetBean.getStepTarget(),
            (int) (userTargetBean.getDistanceTarget() * 1000f * 100),
            userTargetBean.getCalTarget() * 1000, null);
        UserUnitBean userUnitBean = UserService.getInstance().getUnitBean();
        if (userUnitBean != null) {
            // The two SDKs get opposite codes for the same flag: CREEK receives true when the
            // stored type is 0, FIT CLOUD when it is 1. Nothing is sent when no unit bean exists.
            if (isCreekMode()) {
                SdkManager.getInstance().creekSdk.setUnit(userUnitBean.getUnitType() == 0,
                        userUnitBean.getTempUnitType() == 0, null);
            } else {
                SdkManager.getInstance().fitCloudSdk.setUnit(userUnitBean.getUnitType() == 1,
                        userUnitBean.getTempUnitType() == 1, null);
            }
        }
    }

    /**
     * Registers the shared event callback with the SDK for the current model. The FIT CLOUD path
     * releases the old observer id before registering. The CREEK path just overwrites the id, and
     * no device at all counts as FIT CLOUD.
     */
    public final void registerDeviceMsgObserver() {
        if (eventCallback == null) {
            eventCallback = new DeviceEventCallback(handler);
        }
        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "注册事件监听"});
        if (isCreekMode()) {
            msgObserverId = SdkManager.getInstance().creekSdk.observerDeviceMsg(eventCallback);
        } else {
            SdkManager.getInstance().fitCloudSdk.releaseRequest(msgObserverId);
            msgObserverId = SdkManager.getInstance().fitCloudSdk.observerDeviceMsg(eventCallback);
        }

    }


    /**
     * The same callback instance goes to both SDKs, so whichever one connects reports through the
     * single handler.
     */
    public final void registerStateListeners() {
        if (stateCallback == null) {
            stateCallback = new ConnectStateCallback(handler);
        }

        SdkManager.getInstance().fitCloudSdk.registerDeviceStateListener(stateCallback);
        SdkManager.getInstance().creekSdk.registerDeviceStateListener(stateCallback);
    }

    /**
     * Reads the per-user, per-MAC "setting_music" record and parses its JSON into musicControl,
     * then obtains MusicControl.getInstance() when the setting is open. A missing or blank record
     * leaves musicControl as it was, and the final block obtains the instance whenever any value
     * is held.
     */
    public final void loadMusicSetting() {
        //加载手机端音乐设置
        if (device != null && StringUtils2.isNotBlank(device.getMac()) && currentUser != null
                && StringUtils2.isNotBlank(currentUser.getUserId())) {
            SettingRecord settingRecord = SettingImpl.INSTANCE.getSetting(currentUser.getUserId(), device.getMac(),
                    "setting_music");
            if (settingRecord != null && StringUtils2.isNotBlank(settingRecord.value)) {
                // The anonymous TypeToken subclass captures the target type so the JSON parser can
                // use it.
                Type type = new TypeToken<MusicControlBean>() {
                }.getType();
                musicControl = JsonUtils.fromJson(settingRecord.value, type);
                if (musicControl != null && musicControl.isOpen()) {
                    //确保音乐控制实例已创建
                    MusicControl.getInstance();
                    MusicControl.getInstance();
                }
            }

        }

        if (musicControl != null) {
            MusicControl.getInstance();
            MusicControl.getInstance();
        }
    }

    /**
     * Builds currentUser from the app's logged-in User. Without one, currentUser keeps its
     * previous value. The birthday is parsed as an epoch-millisecond string, and if that fails
     * only the age stays unset.
     */
    public final void loadUserInfo() {
        User localUser = AppContextHolder.getInstance().user;
        if (localUser != null) {
            currentUser = new UserInfo();
            currentUser.setHeight((float) localUser.getHeight());
            currentUser.setWeight((float) localUser.getWeight());
            currentUser.setUserId(localUser.getUserId());
            currentUser.setSex(localUser.getSex() == 1);
            try {
                Calendar birthdayCalendar = Calendar.getInstance();
                birthdayCalendar.setTimeInMillis(Long.parseLong(localUser.getBirthday()));
                currentUser.setAge(DateUtils.INSTANCE.caleYear(birthdayCalendar.getTime()));
            } catch (Throwable e) {
                LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "年龄转换失败"});
            }

        }
    }

    public final boolean isAnyConnected() {
        //只要有一个方案处于连接就返回true
        return SdkManager.getInstance().fitCloudSdk.isConnected()
                || SdkManager.getInstance().creekSdk.isConnected();
    }

    /**
     * Runs on the main thread for each UserChangedEvent, once initDeviceSdks has registered this
     * object, and disconnects the held device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDisConnectEvent(final UserChangedEvent event) {
        disconnectDevice();
    }

    @Override
    public final void onMessage(Message msg) {
        switch (msg.what) {
            case DeviceObserver.BLE_CONNECT_STATUS:
                //设备已连接
                if (device == null) {
                    return;
                }
                if (isCreekMode()) {
                    // On CREEK with pendingSync set, only event 8 is posted and onDeviceConnected
                    // is skipped. DataSyncManager is still initialised below, and the user is
                    // loaded first if needed.
                    if (pendingSync) {
                        EventBusUtils.INSTANCE.postEvent(new DeviceStatusEvent(8));
                    } else {
                        onDeviceConnected();
                    }

                    if (currentUser != null) {
                        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "初始化同步信息"});
                        DataSyncManager.getInstance().initDevices(device, currentUser);
                    } else {
                        loadUserInfo();
                        if (currentUser != null) {
                            LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "初始化同步信息"});
                            DataSyncManager.getInstance().initDevices(device, currentUser);
                        } else {
                            LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "用户信息初始化失败"});
                        }
                    }
                } else {
                    // FIT CLOUD connections always go straight to onDeviceConnected.
                    onDeviceConnected();
                }
                break;
            case DeviceObserver.BLE_DISCONNECT_STATUS:
                //设备断开
                if (device != null) {
                    LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), device.getMac() + "设备已断开"});
                    device.setConnectState(0);
                }
                // The disconnected event (0) is posted only while FIT CLOUD is not connected, but
                // the global connected flag is cleared either way.
                if (!SdkManager.getInstance().fitCloudSdk.isConnected()) {
                    EventBusUtils.INSTANCE.postEvent(new DeviceStatusEvent(0));
                }
                AppContextHolder.getInstance().connected = false;
                break;
            // Each status case writes the same code to device and to the event, so connecting sets
            // state 3 and posts DeviceStatusEvent(3). Only this case and disconnect also clear the
            // connected flag.
            case DeviceObserver.BLE_CONNECTING_STATUS:
                if (device != null) {
                    LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), device.getMac() + "设备连接中"});
                    device.setConnectState(3);
                }
                EventBusUtils.INSTANCE.postEvent(new DeviceStatusEvent(3));
                AppContextHolder.getInstance().connected = false;
                break;
            case DeviceObserver.BLE_CONNECT_FAILED_STATUS:
                if (device != null) {
                    LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), device.getMac() + "设备连接失败"});
                    device.setConnectState(4);
                }
                EventBusUtils.INSTANCE.postEvent(new DeviceStatusEvent(4));
                break;
            case DeviceObserver.BLE_PARAM_FAIL_STATUS:
                if (device != null) {
                    LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), device.getMac() + "设备用户信息校验失败，连接失败"});
                    device.setConnectState(9);
                }
                EventBusUtils.INSTANCE.postEvent(new DeviceStatusEvent(9));
                break;
            case DeviceObserver.BLE_CONNECT_TIME_OUT_STATUS:
                if (device != null) {
                    LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), device.getMac() + "设备预连接中"});
                    device.setConnectState(6);
                }
                EventBusUtils.INSTANCE.postEvent(new DeviceStatusEvent(6));
                break;
            // Sent by DeviceEventCallback.onAlarmSettingChanged so that the alarm list is read
            // again.
            case DeviceObserver.MSG_TYPE_REQUEST_ALARM:
                loadAlarmList();

                break;
            case DeviceObserver.MSG_TYPE_REQUEST_CONFIG:
                applyDeviceSettings();
                break;
            // Reloads the music settings, then copies the model from the stored current device
            // onto device.
            case DeviceObserver.MSG_TYPE_CACHED_CONFIG:
                loadMusicSetting();
                if (currentUser != null && currentUser.getUserId() != null) {
                    DeviceInfo deviceInfo = DeviceImpl.INSTANCE.getCurrentDevice(currentUser.getUserId());
                    if (deviceInfo != null) {
                        device.setDeviceModel(deviceInfo.deviceModel);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The connection codes equal the connect states written to BleDevice and DeviceStatusEvent.
     * The codes 100 to 102 are kept apart from that range.
     */
    static final int BLE_CONNECT_STATUS = 1;
    static final int BLE_DISCONNECT_STATUS = 0;
    private static final int BLE_CONNECTING_STATUS = 3;
    private static final int BLE_CONNECT_FAILED_STATUS = 4;
    private static final int BLE_PARAM_FAIL_STATUS = 9;
    private static final int BLE_CONNECT_TIME_OUT_STATUS = 6;

    private static final int MSG_TYPE_REQUEST_ALARM = 100;
    private static final int MSG_TYPE_REQUEST_CONFIG = 101;
    static final int MSG_TYPE_CACHED_CONFIG = 102;

    /**
     * 当前设备是否走CREEK方案
     */
    public final boolean isCreekMode() {
        // With no device the FIT CLOUD path is assumed, so registration and unit settings go to
        // fitCloudSdk.
        if (device == null) {
            return false;
        }
        return !DeviceSupportUtils.INSTANCE.isFitCloudDevice(device.getDeviceModel());
    }


    /**
     * 设备连接完成
     */
    public final void onDeviceConnected() {
        if (device == null) {
            LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "当前设备为空"});
            return;
        }
        AppContextHolder.getInstance().connected = true;
        EventBusUtils.INSTANCE.postEvent(new DeviceStatusEvent(1));
        //更新设备最近连接时间
        DeviceInfo deviceInfo = DeviceImpl.INSTANCE.getDeviceByMac(currentUser == null ? "" : currentUser.getUserId(),
                device.getMac());
        if (deviceInfo != null) {
            deviceInfo.lastTime = String.valueOf(System.currentTimeMillis());
            DeviceImpl.INSTANCE.saveDevice(deviceInfo);
        }
        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), device.getMac() + "设备已连接"});
        device.setConnectState(1);
        // While BleConnectService.binding is set, a health setting open from 00:00 to 23:59 is
        // sent and the monitor setting is switched off. The flag is then cleared, so later
        // connects skip this step.
        if (BleConnectService.getInstance().binding) {
            BaseRemindBean remindBean = new BaseRemindBean();
            remindBean.setStartHour(0);
            remindBean.setStartMin(0);
            remindBean.setEndHour(23);
            remindBean.setEndMin(59);
            remindBean.setOpen(true);
            healthSettingId = SdkManager.getInstance().fitCloudSdk
                .setHealthSetting(remindBean, new HeartRateInitCallback(this));
            monitorSettingId = SdkManager.getInstance().fitCloudSdk
                .setMonitorSetting(false, new WearDetectionInitCallback(this));
        }
        BleConnectService.getInstance().binding = false;
        applyDeviceSettings();
        registerDeviceMsgObserver();
        loadAlarmList();

        AppContextHolder.getInstance().connected = true;
        // CREEK-only steps: the device language is read and compared in LanguageCallback, then the
        // CREEK info sync starts.
        if (SdkManager.getInstance().creekSdk.isConnected()) {
            SdkManager.getInstance().creekSdk.getDeviceLang(new LanguageCallback());
            //获取CREEK设备信息
            initCreekDeviceInfo();
        }

        if (currentUser != null) {
            LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "初始化同步信息"});
            DataSyncManager.getInstance().initDevices(device, currentUser);
        } else {
            loadUserInfo();
            if (currentUser != null) {
                LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "初始化同步信息"});
                DataSyncManager.getInstance().initDevices(device, currentUser);
            } else {
                LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "用户信息初始化失败"});
            }
        }

        // DeviceStatusEvent(1) is posted again after the sync init, followed by RefreshEvent(110).
        EventBusUtils.INSTANCE.postEvent(new DeviceStatusEvent(1));
        EventBusUtils.INSTANCE.postEvent(new RefreshEvent(110));
    }

    /**
     * Holds the handler, plus the device and user that applyDeviceSettings last bound.
     * setCurrentUser also updates its user.
     */
    public static final class DeviceConfigCallback implements SimpleCallback {
        public final MessageHandler<?> handler;
        public UserInfo user;
        public BleDevice device;

        public DeviceConfigCallback(MessageHandler<?> handler) {
            this.handler = handler;
        }
    }

    /**
     * onFail ignores errors. onSuccess hands the result to an AlarmSaveAction task, with no
     * further use of the task's result.
     */
    public static final class AlarmListCallback implements ResultCallback {
        public AlarmListCallback() {
        }

        public BleDevice device;

        @Override
        public final void onFail(int errorType) {

        }

        @Override
        public final void onSuccess(Object key) {
            // The SDK result must be a List, or the cast throws.
            final List alarmInfoList = (List) key;
            TaskUtils.INSTANCE.startAsyncTask("",
                    new AlarmSaveAction(this, alarmInfoList), new NullResultFunction());
        }
    }

    /**
     * Receives commands sent from the watch. Alarm changes are forwarded through the handler,
     * while vibrate, key and camera commands run directly inside the callback.
     */
    public static final class DeviceEventCallback implements EventCallback {
        public final MessageHandler<?> handler;

        public DeviceEventCallback(MessageHandler<?> handler) {
            this.handler = handler;
        }

        /**
         * The alarm list is read again via a handler message. On CREEK the alarm info is also
         * synced when the sync helper exists.
         */
        public final void onAlarmSettingChanged() {
            handler.sendEmptyMessage(MSG_TYPE_REQUEST_ALARM);
            if (SdkManager.getInstance().creekSdk.isConnected()) {
                if (CreekDeviceInfoSync.Companion.getInstance() != null) {
                    CreekDeviceInfoSync.Companion.getInstance().syncAlarmInfo(false);
                }
            }

        }

        /**
         * Code 0 vibrates for a fixed 5000 ms, and any value other than 0 or 1 is taken as
         * seconds, so 3 gives 3000 ms. The system vibrator is fetched once and cached on
         * RingtonePlayer. hasVibrator is checked only on that first fetch, and later calls treat
         * it as true. The ringtone plays whether or not vibration ran.
         */
        public final void onVibrate(int duration) {
            //duration: 0-振动并响铃；1-停止振动；其他数值按秒数振动并响铃
            if (duration == 0) {
                RingtonePlayer player = RingtonePlayer.getInstance();
                boolean hasVibrator = true;
                if (player.vibrator == null) {
                    player.vibrator = (Vibrator) AppContextHolder.getInstance().application.getSystemService(Context.VIBRATOR_SERVICE);
                    LogUtils.log(LogUtils.level, new Object[]{"VibratorUtils", "手机是否有震动器 " + player.vibrator.hasVibrator()});
                    hasVibrator = player.vibrator.hasVibrator();
                }
                if (hasVibrator) {
                    // API 26 and above use a one-shot VibrationEffect at default amplitude, and
                    // older versions use the long overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect effect = VibrationEffect.createOneShot(5000L, VibrationEffect.DEFAULT_AMPLITUDE);
                        player.vibrator.vibrate(effect);
                    } else {
                        player.vibrator.vibrate(5000L);
                    }
                }
                RingtonePlayer.getInstance().playRingtone(AppContextHolder.getInstance().application);
            } else if (duration == 1) {
                // Vibration is cancelled only if a vibrator was fetched earlier. The ringtone is
                // stopped regardless.
                Vibrator vibrator = RingtonePlayer.getInstance().vibrator;
                if (vibrator != null) {
                    vibrator.cancel();
                }
                RingtonePlayer.getInstance().stopRingtone();
            } else {
                RingtonePlayer player = RingtonePlayer.getInstance();
                // The multiplication is done in long, so large second counts do not overflow int.
                long time = duration * 1000L;
                boolean hasVibrator = true;
                if (player.vibrator == null) {
                    player.vibrator = (Vibrator) AppContextHolder.getInstance().application.getSystemService(Context.VIBRATOR_SERVICE);
                    LogUtils.log(LogUtils.level, new Object[]{"VibratorUtils", "手机是否有震动器 " + player.vibrator.hasVibrator()});
                    hasVibrator = player.vibrator.hasVibrator();
                }
                if (hasVibrator) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect effect = VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE);
                        player.vibrator.vibrate(effect);
                    } else {
                        player.vibrator.vibrate(time);
                    }
                }
                RingtonePlayer.getInstance().playRingtone(AppContextHolder.getInstance().application);

            }
        }

        /**
         * Key codes are mapped by handleMediaKeyCode, then a MusicStateEvent is posted for every
         * code, including unmapped ones.
         */
        public final void onDeviceKeyEvent(int keyCode) {
            //媒体功能播放
            DeviceObserver.getInstance().handleMediaKeyCode(keyCode);
            //刷新状态
            EventBusUtils.INSTANCE.postEvent(new MusicStateEvent());
        }

        /**
         * Action 1 opens TakePhotoActivity from the current activity, if there is one. Any other
         * action is posted as a TakePhotoEvent carrying the same code.
         */
        public final void onCameraCommand(int action) {
            //通知手机进入相机界面
            if (action == 1) {
                //启动前台Activity
                Activity baseActivity = AppContextHolder.getInstance().currentActivity;
                if (baseActivity != null) {
                    Intent intent = new Intent(baseActivity, TakePhotoActivity.class);
                    baseActivity.startActivity(intent);
                }
            } else {
                EventBusUtils.INSTANCE.postEvent(new TakePhotoEvent(action));
            }
        }
    }


    /**
     * Code 11 toggles playback: a paused player is set to play, and any other state to pause. Code
     * 1 sets STATE_PAUSE and 0 sets STATE_PLAY. Codes 14 and 15 pass 5 and 6 to adjustVolume.
     * Unmapped codes do nothing.
     */
    private void handleMediaKeyCode(int keyCode) {
        //12 下一首 13 上一首 11 播放暂停 14 +音量 15 -音量 1 开始 0 停止
        if (keyCode == 12) {
            MusicControl.getInstance().sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT);
        } else if (keyCode == 13) {
            MusicControl.getInstance().sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        } else if (keyCode == 11) {
            if (MusicControl.getInstance().playState == MusicControl.STATE_PAUSE) {
                MusicControl.getInstance().setPlayState(MusicControl.STATE_PLAY);
            } else {
                MusicControl.getInstance().setPlayState(MusicControl.STATE_PAUSE);
            }
        } else if (keyCode == 14) {
            MusicControl.getInstance().adjustVolume(5);
        } else if (keyCode == 15) {
            MusicControl.getInstance().adjustVolume(6);
        } else if (keyCode == 1) {
            MusicControl.getInstance().setPlayState(MusicControl.STATE_PAUSE);
        } else if (keyCode == 0) {
            MusicControl.getInstance().setPlayState(MusicControl.STATE_PLAY);
        }
    }


    /**
     * Maps each SDK connection callback to one message code on the handler, so all state handling
     * goes through onMessage. Error details are only logged.
     */
    public static final class ConnectStateCallback implements ConnectCallback {
        public ConnectStateCallback(MessageHandler<?> handler) {
            this.handler = handler;
        }

        public final MessageHandler<?> handler;

        @Override
        public final void onConnectError(DeviceConnectErrorInfo errorInfo) {

            LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "连接失败："
                    + JsonUtils.toJson(errorInfo)});
            this.handler.sendEmptyMessage(DeviceObserver.BLE_CONNECT_FAILED_STATUS);
        }

        @Override
        public final void onDisconnected() {
            LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "设备断开"});
            handler.sendEmptyMessage(DeviceObserver.BLE_DISCONNECT_STATUS);
        }

        @Override
        public final void onConnectTimeout() {
            this.handler.sendEmptyMessage(DeviceObserver.BLE_CONNECT_TIME_OUT_STATUS);
        }

        @Override
        public final void onConnected() {
            handler.sendEmptyMessage(DeviceObserver.BLE_CONNECT_STATUS);
        }

        @Override
        public final void onConnecting() {
            handler.sendEmptyMessage(DeviceObserver.BLE_CONNECTING_STATUS);
        }

    }
}

package com.renlaren.devicemodule.service;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.iotlib.bean.FunInfoBean;
import com.renlaren.iotlib.utils.DeviceSupportUtils;
import com.renlaren.devicemodule.utils.WeatherSyncManager;

import appcontext.AppContextHolder;
import entity.SettingRecord;
import json.JsonUtils;
import app.sdk.SdkManager;

import kotlin.jvm.functions.Function1;

/**
 * Applies device function info: restarts weather sync if the user enabled it, then stores the ware
 * type and the strengthen-test flag per user and device MAC.
 */
public final class WeatherWareSettingTask implements Function1 {
    public final DeviceObserver.DeviceConfigCallback observer;
    public final FunInfoBean funInfo;

    public WeatherWareSettingTask(DeviceObserver.DeviceConfigCallback observer, FunInfoBean funInfoBean) {
        this.observer = observer;
        this.funInfo = funInfoBean;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = AppContextHolder.getInstance().user;
        // Nothing is read or saved unless both a current user and a device exist.
        if (user != null && this.observer.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "setting_weather");
            if (setting == null) setting = new SettingRecord();
            // Weather counts as enabled when the stored value contains "true"; a missing record or
            // null value leaves sync untouched.
            if (setting.value != null && setting.value.contains("true")) {
                // The SDK weather switch is set only for the device kind checked here, while the
                // sync starts for any device.
                if (DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(user.getUserId())) {
                    SdkManager.getInstance().fitCloudSdk.setWeatherSetting(true, null);
                }
                WeatherSyncManager.getInstance().startSync(DeviceObserver.pendingSync);
            }

            SettingRecord setting2 = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "setting_ware");
            if (setting2 == null) {
                setting2 = new SettingRecord();
            }
            setting2.key = "setting_ware";
            setting2.value = JsonUtils.toJson(funInfo.getWareType());
            setting2.mac = this.observer.device.getMac();
            setting2.userId = user.getUserId();
            impl.saveSetting(setting2);

            SettingRecord setting3 = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "setting_strengthen_test");
            if (setting3 == null) {
                setting3 = new SettingRecord();
            }
            // The stored flag is the inverse of isStrengthenTest: true means the device does not
            // report strengthen test.
            boolean notStrengthenTest = !this.funInfo.isStrengthenTest();
            setting3.key = "setting_strengthen_test";
            setting3.value = JsonUtils.toJson(notStrengthenTest);
            setting3.mac = this.observer.device.getMac();
            setting3.userId = user.getUserId();
            impl.saveSetting(setting3);
        }

        return 1;
    }
}

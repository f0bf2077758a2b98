/*
 * Runs on the function info reported by the watch and does three things for the current user and
 * the observer's device. First, if the stored weather setting's text contains "true", it enables
 * weather in the SDK and starts a weather sync with DeviceObserver.pendingSync. The SDK call is
 * made only when DeviceSupportUtils reports the current fit-cloud device for that user. Next it
 * saves the ware type under "setting_ware", then the negated strengthen-test flag under
 * "setting_strengthen_test". Nothing runs without both a user and a device; the argument is
 * ignored and 1 is returned.
 */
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
        if (user != null && this.observer.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord weatherSetting = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "setting_weather");
            // The weather record is only read here, never saved. A fresh record has a null value,
            // so the sync branch is skipped.
            if (weatherSetting == null) weatherSetting = new SettingRecord();
            // This is a substring test on the stored text, so a value such as {"open":true} also
            // passes.
            if (weatherSetting.value != null && weatherSetting.value.contains("true")) {
                if (DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(user.getUserId())) {
                    SdkManager.getInstance().fitCloudSdk.setWeatherSetting(true, null);
                }
                // The sync starts whether or not the SDK call above was made.
                WeatherSyncManager.getInstance().startSync(DeviceObserver.pendingSync);
            }

            SettingRecord wareSetting = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "setting_ware");
            if (wareSetting == null) {
                wareSetting = new SettingRecord();
            }
            wareSetting.key = "setting_ware";
            wareSetting.value = JsonUtils.toJson(funInfo.getWareType());
            wareSetting.mac = this.observer.device.getMac();
            wareSetting.userId = user.getUserId();
            impl.saveSetting(wareSetting);

            SettingRecord strengthenTestSetting = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "setting_strengthen_test");
            if (strengthenTestSetting == null) {
                strengthenTestSetting = new SettingRecord();
            }
            // The stored value is the inverse of isStrengthenTest: a device reporting true is
            // saved as the JSON of false.
            boolean notStrengthenTest = !this.funInfo.isStrengthenTest();
            strengthenTestSetting.key = "setting_strengthen_test";
            strengthenTestSetting.value = JsonUtils.toJson(notStrengthenTest);
            strengthenTestSetting.mac = this.observer.device.getMac();
            strengthenTestSetting.userId = user.getUserId();
            impl.saveSetting(strengthenTestSetting);
        }

        return 1;
    }
}

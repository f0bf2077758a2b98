/*
 * Stores the health reminder bean as JSON under the key "setting_health" for the current user and
 * the holder's device MAC, reusing an existing record when there is one. It then logs the stored
 * JSON together with the value returned by saveSetting. The string argument of invoke is not read.
 */
package com.renlaren.devicemodule.service;

import appcontext.AppContextHolder;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.iotlib.bean.BaseRemindBean;

import json.JsonUtils;

import kotlin.jvm.functions.Function1;

import entity.SettingRecord;

public final class HealthSaveAction implements Function1<String, Object> {
    public final DeviceObserver.DeviceConfigCallback deviceHolder;
    public final BaseRemindBean healthBean;

    public HealthSaveAction(DeviceObserver.DeviceConfigCallback deviceConfigCallback, BaseRemindBean bean) {
        deviceHolder = deviceConfigCallback;
        healthBean = bean;
    }

    @Override
    public Object invoke(String s) {
        User currentUser = AppContextHolder.getInstance().user;
        // When there is no user or no device, neither the save nor the log line happens.
        if (currentUser != null && deviceHolder.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(currentUser.getUserId(), deviceHolder.device.getMac(), "setting_health");
            if (setting == null) {
                setting = new SettingRecord();
            }
            setting.key = "setting_health";
            setting.value = JsonUtils.toJson(healthBean);
            setting.mac = deviceHolder.device.getMac();
            setting.userId = currentUser.getUserId();
            // The long returned by saveSetting is used only in the log line below, next to the
            // stored JSON.
            long saveResult = impl.saveSetting(setting);
            LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "save " + setting.value + " result " + saveResult});
        }
        return 1;
    }
}

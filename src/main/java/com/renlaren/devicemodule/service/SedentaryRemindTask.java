/*
 * Saves the sedentary reminder bean as JSON under the key "setting_sedentary", for the current
 * user and the observer's device. invoke needs both a logged-in user and a device, or it does
 * nothing. It looks up the record by user id, MAC and key, creates one if none exists, overwrites
 * the key, value, MAC and user id, and saves it. The argument is ignored and 1 is returned.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.iotlib.bean.SedentaryRemindBean;

import appcontext.AppContextHolder;
import entity.SettingRecord;
import json.JsonUtils;

import kotlin.jvm.functions.Function1;

public final class SedentaryRemindTask implements Function1 {
    public final DeviceObserver.DeviceConfigCallback observer;
    public final SedentaryRemindBean sedentaryRemind;

    public SedentaryRemindTask(DeviceObserver.DeviceConfigCallback observer, SedentaryRemindBean sedentaryRemindBean) {
        this.observer = observer;
        this.sedentaryRemind = sedentaryRemindBean;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = AppContextHolder.getInstance().user;
        if (user != null && this.observer.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "setting_sedentary");
            if (setting == null) {
                setting = new SettingRecord();
            }
            setting.key = "setting_sedentary";
            setting.value = JsonUtils.toJson(sedentaryRemind);
            setting.mac = this.observer.device.getMac();
            setting.userId = user.getUserId();
            impl.saveSetting(setting);
        }
        return 1;
    }
}

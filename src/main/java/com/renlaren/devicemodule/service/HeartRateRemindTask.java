/*
 * Stores the heart-rate reminder bean sent by the watch as JSON under the key "setting_hr", for
 * the current user and the observer's device. invoke runs only when both a logged-in user and a
 * device exist. It reuses the stored record for that user, MAC and key, or creates one, then
 * overwrites the key, value, MAC and user id and saves it. The argument is ignored and 1 is
 * returned.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.iotlib.bean.HrRemindBean;

import appcontext.AppContextHolder;
import entity.SettingRecord;
import json.JsonUtils;

import kotlin.jvm.functions.Function1;

public final class HeartRateRemindTask implements Function1 {
    public final DeviceObserver.DeviceConfigCallback observer;
    public final HrRemindBean hrRemind;

    public HeartRateRemindTask(DeviceObserver.DeviceConfigCallback observer, HrRemindBean hrRemindBean) {
        this.observer = observer;
        this.hrRemind = hrRemindBean;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = AppContextHolder.getInstance().user;
        if (user != null && this.observer.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "setting_hr");
            if (setting == null) setting = new SettingRecord();
            setting.key = "setting_hr";
            setting.value = JsonUtils.toJson(hrRemind);
            setting.mac = this.observer.device.getMac();
            setting.userId = user.getUserId();
            impl.saveSetting(setting);
        }
        return 1;
    }
}

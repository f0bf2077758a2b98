/*
 * Stores the menstrual info bean as JSON under the key "user_menstrual_info", for the current user
 * and the observer's device. invoke does nothing unless both a logged-in user and a device are
 * present. It fetches the existing record for that user, MAC and key, or starts a new one, fills
 * in every field and hands it to saveSetting. The argument is ignored and 1 is returned.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.iotlib.bean.MenstrualInfoBean;

import appcontext.AppContextHolder;
import entity.SettingRecord;
import json.JsonUtils;

import kotlin.jvm.functions.Function1;

public final class MenstrualSettingTask implements Function1 {
    public final DeviceObserver.DeviceConfigCallback observer;
    public final MenstrualInfoBean menstrualInfo;

    public MenstrualSettingTask(DeviceObserver.DeviceConfigCallback observer, MenstrualInfoBean menstrualInfoBean) {
        this.observer = observer;
        this.menstrualInfo = menstrualInfoBean;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = AppContextHolder.getInstance().user;
        if (user != null && this.observer.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(user.getUserId(), this.observer.device.getMac(), "user_menstrual_info");
            // Without an existing record a new one is built and filled below. Otherwise the
            // fetched record is updated in place before it is saved.
            if (setting == null) {
                setting = new SettingRecord();
            }
            setting.key = "user_menstrual_info";
            setting.value = JsonUtils.toJson(this.menstrualInfo);
            setting.mac = this.observer.device.getMac();
            setting.userId = user.getUserId();
            impl.saveSetting(setting);
        }
        return 1;
    }
}

/*
 * Stores the drink reminder bean as JSON under the key "setting_drink" for the current user and
 * the holder's device MAC. It reuses the record found by user id, MAC and key, so repeated saves
 * update one row. The string argument is ignored and the result is always 1.
 */
package com.renlaren.devicemodule.service;

import appcontext.AppContextHolder;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.iotlib.bean.DrinkRemindBean;

import json.JsonUtils;

import kotlin.jvm.functions.Function1;

import entity.SettingRecord;

public final class DrinkSaveAction implements Function1<String, Object> {

    public final DeviceObserver.DeviceConfigCallback deviceHolder;
    public final DrinkRemindBean drinkBean;

    public DrinkSaveAction(DeviceObserver.DeviceConfigCallback deviceConfigCallback, DrinkRemindBean bean) {
        deviceHolder = deviceConfigCallback;
        drinkBean = bean;
    }

    @Override
    public Object invoke(String s) {
        User currentUser = AppContextHolder.getInstance().user;
        // Without a logged-in user or a device on the holder, the save is skipped silently.
        if (currentUser != null && deviceHolder.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(currentUser.getUserId(), deviceHolder.device.getMac(), "setting_drink");
            // A fresh record gets its key, value, MAC and user id set below before saving, the
            // same as a reused one.
            if (setting == null) {
                setting = new SettingRecord();
            }
            setting.key = "setting_drink";
            setting.value = JsonUtils.toJson(drinkBean);
            setting.mac = deviceHolder.device.getMac();
            setting.userId = currentUser.getUserId();
            impl.saveSetting(setting);
        }
        return 1;
    }
}

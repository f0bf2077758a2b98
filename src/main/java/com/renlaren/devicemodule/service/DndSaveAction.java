/*
 * Stores the do-not-disturb reminder bean as JSON under the key "setting_dnd" for the current user
 * and the holder's device MAC. An existing record is reused, so each user and device keeps one
 * row. The string argument of invoke is not read, and unlike the alarm action no event is posted.
 */
package com.renlaren.devicemodule.service;

import appcontext.AppContextHolder;

import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.iotlib.bean.DndRemindBean;

import json.JsonUtils;

import kotlin.jvm.functions.Function1;

import entity.SettingRecord;

public final class DndSaveAction implements Function1<String, Object> {

    public final DeviceObserver.DeviceConfigCallback deviceHolder;
    public final DndRemindBean dndBean;

    public DndSaveAction(DeviceObserver.DeviceConfigCallback deviceConfigCallback, DndRemindBean data) {
        deviceHolder = deviceConfigCallback;
        dndBean = data;
    }

    @Override
    public Object invoke(String s) {
        User currentUser = AppContextHolder.getInstance().user;
        // Both a logged-in user and a device are needed; otherwise nothing is written and 1 is
        // still returned.
        if (currentUser != null && deviceHolder.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(currentUser.getUserId(), deviceHolder.device.getMac(), "setting_dnd");
            if (setting == null) {
                setting = new SettingRecord();
            }
            setting.key = "setting_dnd";
            setting.value = JsonUtils.toJson(dndBean);
            setting.mac = deviceHolder.device.getMac();
            setting.userId = currentUser.getUserId();
            impl.saveSetting(setting);
        }
        return 1;
    }
}

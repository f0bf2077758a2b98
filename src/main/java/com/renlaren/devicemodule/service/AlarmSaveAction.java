/*
 * Saves a device's alarm list as a JSON setting for the logged-in user, then posts an alarm-change
 * event on the event bus. The setting is looked up by user id, device MAC and the key
 * "setting_alarm", and a new record is made only when none exists, so repeated calls keep one row
 * per user and device. The string argument of invoke is not read.
 */
package com.renlaren.devicemodule.service;

import appcontext.AppContextHolder;

import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.devicemodule.bean.DeviceEventBeans;

import java.util.List;

import json.JsonUtils;

import kotlin.jvm.functions.Function1;

import entity.SettingRecord;

public final class AlarmSaveAction implements Function1<String, Object> {

    public final DeviceObserver.AlarmListCallback deviceHolder;
    public final List alarmList;

    public AlarmSaveAction(DeviceObserver.AlarmListCallback alarmListCallback, List datas) {
        deviceHolder = alarmListCallback;
        alarmList = datas;
    }

    @Override
    public Object invoke(String s) {
        User currentUser = AppContextHolder.getInstance().user;
        // With no logged-in user or no device on the holder, nothing is saved and no event is
        // posted, but 1 is still returned.
        if (currentUser != null && deviceHolder.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(currentUser.getUserId(), deviceHolder.device.getMac(), "setting_alarm");
            if (setting == null) {
                setting = new SettingRecord();
            }
            setting.key = "setting_alarm";
            // The list is serialized when invoke runs, not when the action is built, so the stored
            // JSON holds the list's contents at call time.
            setting.value = JsonUtils.toJson(alarmList);
            setting.mac = deviceHolder.device.getMac();
            setting.userId = currentUser.getUserId();
            impl.saveSetting(setting);
            // The event is posted only after saveSetting returns, so listeners that reload the
            // setting see the new value.
            EventBusUtils.INSTANCE.postEvent(new DeviceEventBeans.AlarmChangeEvent());
        }
        return 1;
    }
}

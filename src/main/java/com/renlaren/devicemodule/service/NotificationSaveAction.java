/*
 * Saves the notification switches for the current user and device as two settings, and starts
 * listening for calls when phone alerts are on. The bean's per-app switches become a JSON list of
 * MsgDataModel entries under "setting_message". The phone switch is stored separately as a JSON
 * boolean under "setting_phone_call". Both records are looked up by user id, device MAC and key,
 * and are reused when present. Call listening starts only if the phone permission check passes;
 * otherwise only a log line is written.
 */
package com.renlaren.devicemodule.service;

import appcontext.AppContextHolder;

import com.renlaren.baseframe.BaseApplication;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.devicemodule.bean.MsgDataModel;
import com.renlaren.iotlib.bean.NotificationSwitchBean;

import java.util.ArrayList;

import json.JsonUtils;

import kotlin.jvm.functions.Function1;

import entity.SettingRecord;

public final class NotificationSaveAction implements Function1<String, Object> {

    public final DeviceObserver.DeviceConfigCallback deviceHolder;
    public final NotificationSwitchBean switchBean;

    public NotificationSaveAction(DeviceObserver.DeviceConfigCallback deviceConfigCallback, NotificationSwitchBean bean) {
        deviceHolder = deviceConfigCallback;
        switchBean = bean;
    }

    @Override
    public Object invoke(String s) {
        User currentUser = AppContextHolder.getInstance().user;
        // Without a logged-in user or a device, nothing is stored or registered; invoke returns 1
        // either way.
        if (currentUser != null && deviceHolder.device != null) {
            SettingImpl impl = SettingImpl.INSTANCE;
            SettingRecord setting = impl.getSetting(currentUser.getUserId(), deviceHolder.device.getMac(), "setting_message");
            if (setting == null) {
                setting = new SettingRecord();
            }
            // Each entry pairs a numeric code with one switch from the bean. The order of the adds
            // is the order of the stored JSON array, and the last entry, code -1, carries the
            // isOthers switch.
            ArrayList<MsgDataModel> list = new ArrayList<>(1);
            list.add(new MsgDataModel(4, switchBean.isSms()));
            list.add(new MsgDataModel(12, switchBean.isWhatsapp()));
            list.add(new MsgDataModel(13, switchBean.isLine()));
            list.add(new MsgDataModel(14, switchBean.isFacebookMessenger()));
            list.add(new MsgDataModel(15, switchBean.isKaoKao()));
            list.add(new MsgDataModel(8, switchBean.isTwitter()));
            list.add(new MsgDataModel(16, switchBean.isSkype()));
            list.add(new MsgDataModel(6, switchBean.isWechat()));
            list.add(new MsgDataModel(5, switchBean.isQq()));
            list.add(new MsgDataModel(17, switchBean.isEmail()));
            list.add(new MsgDataModel(7, switchBean.isFacebook()));
            list.add(new MsgDataModel(9, switchBean.isLinkedin()));
            list.add(new MsgDataModel(10, switchBean.isInstageam()));
            list.add(new MsgDataModel(21, switchBean.isSnapChat()));
            list.add(new MsgDataModel(19, switchBean.isViber()));
            list.add(new MsgDataModel(18, switchBean.isTele()));
            list.add(new MsgDataModel(-1, switchBean.isOthers()));
            // The key is set on the record whether it was found or just created, so a new record
            // is always saved under "setting_message".
            setting.key = "setting_message";
            setting.value = JsonUtils.toJson(list);
            setting.mac = deviceHolder.device.getMac();
            setting.userId = currentUser.getUserId();
            impl.saveSetting(setting);
            // The phone switch has its own key rather than an entry in the list, so anything
            // reading "setting_message" does not see it.
            SettingRecord phoneSetting = impl.getSetting(currentUser.getUserId(), deviceHolder.device.getMac(), "setting_phone_call");
            if (phoneSetting == null) {
                phoneSetting = new SettingRecord();
            }
            phoneSetting.key = "setting_phone_call";
            phoneSetting.value = JsonUtils.toJson(switchBean.isPhone());
            phoneSetting.mac = deviceHolder.device.getMac();
            phoneSetting.userId = currentUser.getUserId();
            impl.saveSetting(phoneSetting);
            // Turning the switch off only updates the stored value; this method does not
            // unregister the receiver or the listener.
            if (switchBean.isPhone()) {
                // Both the receiver registration and the phone-state listener depend on the phone
                // permission check; when it fails, both are skipped and only a log line is
                // written.
                if (PermissionUtils.isPhoneEnable(AppContextHolder.getInstance().application)) {
                    PhoneReceiver.register(AppContextHolder.getInstance().application);
                    PhoneStateMonitor monitor = PhoneStateMonitor.getInstance();
                    BaseApplication application = AppContextHolder.getInstance().application;
                    monitor.registerPhoneListener();
                } else {
                    LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "来电权限没打开"});
                }
            }
        }
        return 1;
    }
}

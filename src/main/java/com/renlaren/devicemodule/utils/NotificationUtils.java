/*
 * Maps an app's package name to a notification app id and reports whether the user enabled
 * notifications for that id on a given device. init must run first: it reads the bundled asset
 * normal_notification.json and parses it into normalNotificationApps, the list that
 * getNotificationId scans. isNotificationOpen reads the "setting_message" record for a user and
 * device and parses it as a list of MsgDataModel. It returns the open flag of the entry with the
 * requested app id. The instance is a lazily created singleton.
 */
package com.renlaren.devicemodule.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.devicemodule.bean.MsgDataModel;
import com.renlaren.devicemodule.bean.NotificationInfo;

import entity.SettingRecord;
import json.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class NotificationUtils {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NotificationUtils utils;

    /**
     * Null until init parses a non-blank asset, and it stays null if the asset cannot be read.
     */
    private List<NotificationInfo> normalNotificationApps;


    private NotificationUtils() {
    }

    public static NotificationUtils getInstance() {
        if (utils == null) {
            synchronized (NotificationUtils.class) {
                if (utils == null) {
                    utils = new NotificationUtils();
                }
            }
        }
        return utils;
    }

    private boolean isMatchPackage(String packName, String appPackages) {
        boolean isHave = false;
        // appPackages holds several package fragments separated by '&', and any fragment contained
        // in packName counts as a match. For example, "com.example.chat.lite" matches
        // "com.example.mail&com.example.chat".
        String[] split = appPackages.split("&");
        for (String pak : split) {
            if (packName.contains(pak)) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    private String getJson(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // Lines are appended without their line breaks. On IOException, the text read so far,
            // possibly empty, is returned.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("normal_notification.json")))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public List<NotificationInfo> getNormalNotificationApps() {
        return normalNotificationApps;
    }

    public int getNotificationId(String packName) {
        // Returns -1 when no list is loaded, the list is empty, the package name is blank, or no
        // entry matches. Otherwise the first matching entry's id wins.
        int id = -1;
        if (normalNotificationApps != null && !normalNotificationApps.isEmpty()) {
            if (StringUtils2.isNotBlank(packName)) {
                for (NotificationInfo info : normalNotificationApps) {
                    if (isMatchPackage(packName, info.getAppPackages())) {
                        id = info.getAppId();
                        break;
                    }
                }
            }
        }
        return id;
    }

    public void init(Context context) {
        String json = getJson(context);
        if (StringUtils2.isNotBlank(json)) {
            // A blank asset leaves any earlier loaded list as it was.
            normalNotificationApps = JsonUtils.fromJson(json, new NotificationInfoListType().getType());
        }
    }

    /**
     * 查询当前应用是否开启通知
     */
    public boolean isNotificationOpen(String id, String mac, int appId) {
        // 开启过滤
        if (!SwitchStatusUtils.INSTANCE.isNotifyOpen()) {
            return false;
        }
        // Defaults to closed: a blank id or mac, no stored record, a blank value, or no entry with
        // this appId all give false.
        boolean openValue = false;
        if (StringUtils2.isNotBlank(id) && StringUtils2.isNotBlank(mac)) {
            SettingImpl settingImpl = SettingImpl.INSTANCE;
            SettingRecord record = settingImpl.getSetting(id, mac, "setting_message");
            if (record != null && StringUtils2.isNotBlank(record.value)) {
                Type type = new MsgDataListType().getType();
                List<MsgDataModel> list = JsonUtils.fromJson(record.value, type);
                for (MsgDataModel infoBean : list) {
                    // The first entry with a matching appId decides, and later duplicates are
                    // ignored.
                    if (infoBean.getAppId() == appId) {
                        openValue = infoBean.isOpen();
                        break;
                    }
                }
            }
        }
        return openValue;
    }
}

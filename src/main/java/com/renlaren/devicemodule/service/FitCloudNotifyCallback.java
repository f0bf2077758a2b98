/*
 * Logs the outcome of one message notification sent through the FitCloud SDK. Each log line is
 * tagged with the source package and the notification type id, both captured at construction.
 * Failures also log the SDK's error code.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

public class FitCloudNotifyCallback implements ResultCallback {

    /**
     * Uses the service's log tag, so these results appear next to the service's own push logs.
     */
    private static final String TAG = "NotificationService";

    private final String packageName;
    private final int notificationId;

    public FitCloudNotifyCallback(String packageName, int notificationId) {
        this.packageName = packageName;
        this.notificationId = notificationId;
    }

    @Override
    public void onSuccess(Object o) {
        LogUtils.log(LogUtils.level, TAG, "消息 packName " + packageName + " notificationId = " + notificationId + " 推送成功");
    }

    @Override
    public void onFail(int errorCode) {
        LogUtils.log(LogUtils.level, TAG, "消息 packName " + packageName + " notificationId = " + notificationId + " 推送失败 " + errorCode);
    }
}

/*
 * Handles the result of the wear-detection initialization. On success and on failure alike, it
 * logs the outcome and releases the request identified by the observer's monitorSettingId through
 * the SDK manager's fitCloudSdk.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.callback.ResultCallback;

import app.sdk.SdkManager;

public final class WearDetectionInitCallback implements ResultCallback {

    public final DeviceObserver observer;

    public WearDetectionInitCallback(DeviceObserver deviceObserver) {
        observer = deviceObserver;
    }

    @Override
    public void onSuccess(Object o) {
        LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "初始化佩戴检测 " + o});
        // The id is read from the observer when the result arrives, so it must still name this
        // request at that point.
        SdkManager.getInstance().fitCloudSdk.releaseRequest(observer.monitorSettingId);
    }

    @Override
    public void onFail(int errorCode) {
        LogUtils.log(LogUtils.level, new Object[]{"DeviceObserver", "初始化佩戴检测 " + errorCode});
        SdkManager.getInstance().fitCloudSdk.releaseRequest(observer.monitorSettingId);
    }
}

/*
 * Turns each ConnectorError from the FitCloud connector's error stream into a
 * DeviceConnectErrorInfo and hands it to BleConnectService.notifyConnectError, which logs it,
 * updates the device state and posts the error prompt. The error code depends on the connector's
 * disconnected reason, read when the error arrives. The retry flag, the retry count and the
 * throwable's message are copied across.
 */
package app.ble.connect;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.bean.DeviceConnectErrorInfo;
import com.renlaren.iotlib.sdk.BleSdk;
import com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason;
import com.pritezo.fitcloud.sdk.v2.FcSDK;
import com.pritezo.wearkit.base.connector.ConnectorError;

import app.sdk.SdkManager;
import json.JsonUtils;

public final class ConnectorErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final BleConnectService service;

    public ConnectorErrorConsumer(BleConnectService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object value) {
        ConnectorError error = (ConnectorError) value;
        BleConnectService svc = service;

        FcSDK fcSDK = (FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap();
        FcDisconnectedReason reason = fcSDK.getConnector().getDisconnectedReason();

        Object[] args = new Object[]{"BleConnectService", "蓝牙错误：" + JsonUtils.toJson(error) + " fail ："
                + ((FcSDK) ((BleSdk) SdkManager.getInstance().fitCloudSdk).getSdkWrap()).getConnector().getDisconnectedReason()};
        LogUtils.log(LogUtils.level, args);

        Object[] args2 = new Object[]{"BleConnectService", "蓝牙错误 ：当前设备 "
                + (fcSDK.getConnector().getDevice() == null ? null : fcSDK.getConnector().getDevice().getAddress())};
        LogUtils.log(LogUtils.level, args2);

        DeviceConnectErrorInfo info = new DeviceConnectErrorInfo();
        // Code 1007 is used only for AUTH_LOGIN_FAILED; every other reason, including a null one,
        // yields 1005.
        if (reason == FcDisconnectedReason.AUTH_LOGIN_FAILED) {
            info.setErrorCode(1007);
        } else {
            info.setErrorCode(1005);
        }
        // getThrowable() is dereferenced without a check, so the error must carry a throwable.
        info.setErrorInfo(error.getThrowable().getMessage());
        info.setRetry(error.getRetryContinue());
        info.setRetryTimes(error.getRetryNumber());

        svc.notifyConnectError(info);
    }
}

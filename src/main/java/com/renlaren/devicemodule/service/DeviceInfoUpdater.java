/*
 * Copies the firmware version, serial number and model reported by the watch into the locally
 * stored record for the observer's device, then saves it and starts follow-up work. invoke looks
 * the record up by user id and MAC and overwrites those fields. It stamps lastTime, clears the
 * unbind flag and saves the record. It then signals the observer's handler, pushes the time style
 * from DateUtils.getTimeFont to the SDK and posts a DeviceBindInfoEvent. The argument to invoke is
 * ignored and 1 is returned in every case.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.baseframe.utils.DateUtils;
import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.databaselib.impl.DeviceImpl;
import com.renlaren.iotlib.bean.DeviceInfoBean;

import appcontext.AppContextHolder;
import entity.DeviceInfo;
import event.DeviceBindInfoEvent;
import json.JsonUtils;
import app.sdk.SdkManager;

import kotlin.jvm.functions.Function1;

public final class DeviceInfoUpdater implements Function1 {
    public final DeviceObserver.DeviceConfigCallback observer;
    public final DeviceInfoBean deviceInfo;

    public DeviceInfoUpdater(DeviceObserver.DeviceConfigCallback observer, DeviceInfoBean deviceInfoBean) {
        this.observer = observer;
        this.deviceInfo = deviceInfoBean;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.observer.device != null) {
            // With no user on the observer, the lookup uses an empty user id. If no record
            // matches, nothing below runs.
            DeviceInfo storedDevice = DeviceImpl.INSTANCE.getDeviceByMac(this.observer.user == null ? "" : this.observer.user.getUserId(), this.observer.device.getMac());
            if (storedDevice != null) {
                storedDevice.deviceVersion = deviceInfo.getFirmwareVersion();
                storedDevice.snNum = deviceInfo.getSnNum();
                storedDevice.deviceModel = deviceInfo.getDeviceModel();
                // lastTime holds the decimal text of epoch milliseconds, so 1234 ms is stored as
                // "1234".
                storedDevice.lastTime = "" + System.currentTimeMillis();
                storedDevice.isUnbind = 0;
                LogUtils.log(LogUtils.level, "DeviceUpdate", "55555" + JsonUtils.toJson(storedDevice));
                DeviceImpl.INSTANCE.saveDevice(storedDevice);
                LogUtils.log(LogUtils.level, "DeviceObserver", "保存设备信息: " + storedDevice.name + " device " + JsonUtils.toJson(storedDevice) + " infoBean " + JsonUtils.toJson(deviceInfo));
                // The handler message is sent only after saveDevice has returned.
                this.observer.handler.sendEmptyMessage(DeviceObserver.MSG_TYPE_CACHED_CONFIG);
                int refreshTimeType = DateUtils.INSTANCE.getTimeFont(AppContextHolder.getInstance().application);
                // Only a getTimeFont result of 1 passes true; any other value passes false.
                // TimeStyleCallback only logs the outcome.
                SdkManager.getInstance().fitCloudSdk.setTimeStyle(refreshTimeType == 1, new TimeStyleCallback());
                EventBusUtils.INSTANCE.postEvent(new DeviceBindInfoEvent());
            }
        }
        return 1;
    }
}

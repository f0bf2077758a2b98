/*
 * Compares the language code reported by the CREEK watch with the phone's language type and, when
 * they differ, sets the device language to the phone's value. A failed read is only logged.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.MultiLanguageUtil;
import com.renlaren.iotlib.callback.ResultCallback;
import com.renlaren.iotlib.sdk.CreekSdk;
import app.sdk.SdkManager;

public final class LanguageCallback implements ResultCallback {
    @Override
    public final void onFail(int errorCode) {
        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "获取语音失败"});
    }

    @Override
    public final void onSuccess(Object o) {
        // The result must be an Integer. The phone's value is narrowed to a byte when it is sent.
        int code = (Integer) o;
        LogUtils.log(LogUtils.level, new Object[]{DeviceObserver.class.getSimpleName(), "获取语音成功"});
        //和手机语言不一致，进行同步
        int curLan = MultiLanguageUtil.INSTANCE.getLanguageType();
        if (code != curLan) {
            CreekSdk creekSdk = SdkManager.getInstance().creekSdk;
            creekSdk.setDeviceLang((byte) curLan, new LanguageSettingCallback());
        }
    }
}

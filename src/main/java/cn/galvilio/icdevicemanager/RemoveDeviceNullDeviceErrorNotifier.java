/*
 * Keeps a remove-device callback so that dispatch() can tell it the removal failed with the
 * device-parameter error code, passing null as the device.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class RemoveDeviceNullDeviceErrorNotifier implements EventBus.DispatchCallback {
    public final ICConstant.ICRemoveDeviceCallBack callback;

    public RemoveDeviceNullDeviceErrorNotifier(ICConstant.ICRemoveDeviceCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void dispatch() {
        // Nothing is reported, and nothing thrown, when the callback is null.
        if (callback != null) {
            callback.onCallBack(null, ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndDeviceParamError);
        }
    }
}

/*
 * Keeps a remove-device callback and, when dispatched, reports a failed removal with the
 * device-parameter error code and a null device.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class RemoveDeviceNullCallbackErrorNotifier implements EventBus.DispatchCallback {
    public final ICConstant.ICRemoveDeviceCallBack callback;

    public RemoveDeviceNullCallbackErrorNotifier(ICConstant.ICRemoveDeviceCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void dispatch() {
        // A null callback makes dispatch() do nothing.
        if (callback != null) {
            callback.onCallBack(null, ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndDeviceParamError);
        }
    }
}

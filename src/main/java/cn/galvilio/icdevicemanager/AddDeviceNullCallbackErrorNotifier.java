/*
 * Keeps an add-device callback so that dispatch() can report a failed add with the
 * device-parameter error code and a null device in place of a device.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class AddDeviceNullCallbackErrorNotifier implements EventBus.DispatchCallback {
    public final ICConstant.ICAddDeviceCallBack callback;

    public AddDeviceNullCallbackErrorNotifier(ICConstant.ICAddDeviceCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void dispatch() {
        // A null callback makes dispatch() a no-op.
        if (this.callback != null) {
            callback.onCallBack(null, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndDeviceParamError);
        }
    }
}

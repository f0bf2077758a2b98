/*
 * Holds a remove-device callback and a device until dispatch, then reports a failed removal to the
 * callback with the device-parameter error code and the stored device.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class RemoveDeviceErrorWithDeviceNotifier implements EventBus.DispatchCallback {
    public final ICConstant.ICRemoveDeviceCallBack callback;
    public final ICDevice device;

    public RemoveDeviceErrorWithDeviceNotifier(ICConstant.ICRemoveDeviceCallBack callback, ICDevice device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public void dispatch() {
        // A null callback means no report and no exception.
        if (callback != null) {
            // The stored device is passed as given, so a null device reaches the callback as null.
            callback.onCallBack(this.device, ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndDeviceParamError);
        }
    }
}

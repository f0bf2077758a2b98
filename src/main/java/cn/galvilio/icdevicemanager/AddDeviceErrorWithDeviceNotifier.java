/*
 * Holds an add-device callback and a device until the event bus calls dispatch(), which then
 * reports a failed add to that callback with the device-parameter error code and the stored
 * device.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class AddDeviceErrorWithDeviceNotifier implements EventBus.DispatchCallback {
    public final ICConstant.ICAddDeviceCallBack callback;
    public final ICDevice device;

    public AddDeviceErrorWithDeviceNotifier(ICConstant.ICAddDeviceCallBack callback, ICDevice device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public void dispatch() {
        // With a null callback nothing is reported and nothing is thrown.
        if (this.callback != null) {
            callback.onCallBack(this.device, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndDeviceParamError);
        }
    }
}

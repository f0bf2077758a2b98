/*
 * Keeps an add-device callback and, once dispatched, tells it the add failed with the
 * device-parameter error code, passing null where a device would go.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class AddDeviceNullDeviceErrorNotifier implements EventBus.DispatchCallback {
    public final ICConstant.ICAddDeviceCallBack callback;

    public AddDeviceNullDeviceErrorNotifier(ICConstant.ICAddDeviceCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void dispatch() {
        // When the callback is null, nothing is sent.
        if (this.callback != null) {
            callback.onCallBack(null, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndDeviceParamError);
        }
    }
}

/*
 * Holds a remove-request callback for later delivery. Its dispatch() calls the request's
 * removeCallBack with the stored device and the request's removeCode.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

import request.DeviceCallbackRequest;

public final class SecondDeviceCallbackNotifier implements EventBus.DispatchCallback {

    public final DeviceCallbackRequest request;
    public final ICDevice device;

    public SecondDeviceCallbackNotifier(DeviceCallbackRequest request, ICDevice device) {
        this.request = request;
        this.device = device;
    }

    @Override
    public void dispatch() {
        request.removeCallBack.onCallBack(device, request.removeCode);
    }
}

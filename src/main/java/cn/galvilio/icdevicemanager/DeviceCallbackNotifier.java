/*
 * Holds an add-request callback for later delivery. Its dispatch() calls the request's addCallBack
 * with the stored device and the request's addCode, both read at dispatch time rather than at
 * construction.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

import request.DeviceCallbackRequest;

public final class DeviceCallbackNotifier implements EventBus.DispatchCallback {

    public final DeviceCallbackRequest request;
    public final ICDevice device;

    public DeviceCallbackNotifier(DeviceCallbackRequest request, ICDevice device) {
        this.request = request;
        this.device = device;
    }

    @Override
    public void dispatch() {
        request.addCallBack.onCallBack(device, request.addCode);
    }
}

/*
 * Wraps a live ruler reading from an upload event for deferred delivery. Its dispatch() casts the
 * event's data and passes it with the device to the delegate's onReceiveRulerData.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import events.EventBus;

public final class RulerDataNotifier implements EventBus.DispatchCallback {

    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICWUploadEvent event;

    public RulerDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICWUploadEvent event) {
        this.delegate = delegate;
        this.device = device;
        this.event = event;
    }

    @Override
    public void dispatch() {
        // event.data is read and cast only when dispatched, so a payload that is not ICRulerData
        // throws ClassCastException here.
        ICRulerData data = (ICRulerData) event.data;
        delegate.onReceiveRulerData(device, data);
    }
}

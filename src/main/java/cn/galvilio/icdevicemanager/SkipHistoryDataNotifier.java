/*
 * Wraps a stored skip record from an upload event for deferred delivery. Its dispatch() casts the
 * event's data and passes it with the device to the delegate's onReceiveHistorySkipData.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import events.EventBus;

public final class SkipHistoryDataNotifier implements EventBus.DispatchCallback {

    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICWUploadEvent event;

    public SkipHistoryDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICWUploadEvent event) {
        this.delegate = delegate;
        this.device = device;
        this.event = event;
    }

    @Override
    public void dispatch() {
        // The cast happens at dispatch time; an event whose data is not ICSkipData throws
        // ClassCastException here.
        ICSkipData data = (ICSkipData) event.data;
        delegate.onReceiveHistorySkipData(device, data);
    }
}

/*
 * Wraps a device and an upload event; dispatch() casts the event's data to ICSkipData and passes
 * it with the device to the delegate.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import events.EventBus;

public final class SkipDataNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICWUploadEvent event;

    public SkipDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICWUploadEvent event) {
        this.delegate = delegate;
        this.device = device;
        this.event = event;
    }

    @Override
    public void dispatch() {
        // Throws ClassCastException unless event.data is an ICSkipData or null; a null event or
        // delegate throws NullPointerException.
        delegate.onReceiveSkipData(this.device, (ICSkipData) this.event.data);
    }
}

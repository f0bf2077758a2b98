/*
 * Carries a device and an upload event; dispatch() casts the event's data to ICDeviceInfo and
 * passes it with the device to the delegate's device-info callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import events.EventBus;

public final class DeviceInfoNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICWUploadEvent event;

    public DeviceInfoNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICWUploadEvent event) {
        this.delegate = delegate;
        this.device = device;
        this.event = event;
    }

    @Override
    public void dispatch() {
        // A ClassCastException follows unless event.data is an ICDeviceInfo or null; a null event
        // or delegate throws NullPointerException.
        delegate.onReceiveDeviceInfo(this.device, (ICDeviceInfo) this.event.data);
    }
}

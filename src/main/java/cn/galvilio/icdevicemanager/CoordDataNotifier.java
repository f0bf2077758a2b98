/*
 * Wraps a device and an upload event, and on dispatch casts the event's data to ICCoordData and
 * hands it with the device to the delegate.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import events.EventBus;

public final class CoordDataNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICWUploadEvent event;

    public CoordDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICWUploadEvent event) {
        this.delegate = delegate;
        this.device = device;
        this.event = event;
    }

    @Override
    public void dispatch() {
        // The cast throws ClassCastException unless event.data is an ICCoordData or null; a null
        // event or delegate throws NullPointerException.
        delegate.onReceiveCoordData(this.device, (ICCoordData) this.event.data);
    }
}

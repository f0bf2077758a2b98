package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICBrineFenData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import events.EventBus;

/**
 * Hands kitchen-scale data carried by an upload event to the delegate.
 */
public final class BrineFenDataNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICWUploadEvent event;

    public BrineFenDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICWUploadEvent event) {
        this.delegate = delegate;
        this.device = device;
        this.event = event;
    }

    @Override
    public void dispatch() {
        // The cast fails unless event.data is an ICBrineFenData. A null delegate throws here,
        // since it is not checked.
        delegate.onReceiveBrineFenData(this.device, (ICBrineFenData) this.event.data);
    }
}

/*
 * Defers delivery of weight-center data. When dispatched, it calls the delegate's
 * onReceiveWeightCenterData with the device and data given at construction.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

public final class WeightCenterDataNotifier implements EventBus.DispatchCallback {

    public final ICDevice device;
    public final ICDeviceManagerDelegate delegate;
    /**
     * Only the reference is kept, so the delegate sees the object's state at dispatch time.
     */
    public final ICWeightCenterData data;

    public WeightCenterDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICWeightCenterData data) {
        this.delegate = delegate;
        this.device = device;
        this.data = data;
    }

    @Override
    public void dispatch() {
        delegate.onReceiveWeightCenterData(device, data);
    }
}

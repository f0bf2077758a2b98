/*
 * Defers delivery of one weight reading. When dispatched, it calls the delegate's
 * onReceiveWeightData with the device and data captured at construction, passed through unchanged.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

public final class WeightDataNotifier implements EventBus.DispatchCallback {

    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICWeightData data;

    public WeightDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICWeightData data) {
        this.delegate = delegate;
        this.device = device;
        this.data = data;
    }

    @Override
    public void dispatch() {
        delegate.onReceiveWeightData(device, data);
    }
}

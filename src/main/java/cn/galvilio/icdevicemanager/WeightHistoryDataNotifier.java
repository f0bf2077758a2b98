/*
 * Defers delivery of a stored weight record. When dispatched, it calls the delegate's
 * onReceiveWeightHistoryData with the device and record captured at construction, passed through
 * unchanged.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

public final class WeightHistoryDataNotifier implements EventBus.DispatchCallback {

    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICWeightHistoryData data;

    public WeightHistoryDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device,
                                     ICWeightHistoryData data) {
        this.delegate = delegate;
        this.device = device;
        this.data = data;
    }

    @Override
    public void dispatch() {
        delegate.onReceiveWeightHistoryData(device, data);
    }
}

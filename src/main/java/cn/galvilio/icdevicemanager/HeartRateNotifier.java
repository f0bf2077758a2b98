/*
 * Stores a device and a heart-rate reading, and on dispatch forwards both to the delegate's
 * heart-rate callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

public final class HeartRateNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final int heartRate;

    public HeartRateNotifier(ICDeviceManagerDelegate delegate, ICDevice device, int heartRate) {
        this.delegate = delegate;
        this.device = device;
        this.heartRate = heartRate;
    }

    @Override
    public void dispatch() {
        // The delegate is not null-checked; a null delegate throws NullPointerException.
        delegate.onReceiveHR(this.device, this.heartRate);
    }
}

/*
 * Bundles a device and a battery level for the event bus; dispatch() hands them to the delegate's
 * battery callback with a boxed zero as the third argument.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

public final class BatteryNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final int battery;

    public BatteryNotifier(ICDeviceManagerDelegate delegate, ICDevice device, int battery) {
        this.delegate = delegate;
        this.device = device;
        this.battery = battery;
    }

    @Override
    public void dispatch() {
        // A null delegate is not guarded against and throws NullPointerException.
        this.delegate.onReceiveBattery(this.device, this.battery, (Integer) 0);
    }
}

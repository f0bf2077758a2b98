/*
 * Stores a device and its battery level so that, on dispatch, the manager delegate gets both
 * through onReceiveBattery, with a boxed Integer zero as the third argument.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

public final class BatteryDefaultNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final int battery;

    public BatteryDefaultNotifier(ICDeviceManagerDelegate delegate, ICDevice device, int battery) {
        this.delegate = delegate;
        this.device = device;
        this.battery = battery;
    }

    @Override
    public void dispatch() {
        // The delegate is not null-checked, so a null delegate throws NullPointerException here.
        this.delegate.onReceiveBattery(this.device, this.battery, (Integer) 0);
    }
}

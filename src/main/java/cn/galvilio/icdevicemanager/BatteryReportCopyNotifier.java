/*
 * Stores a device, a battery level and an extra int, and on dispatch passes all three to the
 * delegate's battery callback, boxing the extra int with Integer.valueOf.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

public final class BatteryReportCopyNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final int battery;
    public final int value;

    public BatteryReportCopyNotifier(ICDeviceManagerDelegate delegate, ICDevice device, int battery, int value) {
        this.delegate = delegate;
        this.device = device;
        this.battery = battery;
        this.value = value;
    }

    @Override
    public void dispatch() {
        // Here the third argument is the constructor's value rather than a fixed zero; a null
        // delegate throws NullPointerException.
        this.delegate.onReceiveBattery(this.device, this.battery, Integer.valueOf(this.value));
    }
}

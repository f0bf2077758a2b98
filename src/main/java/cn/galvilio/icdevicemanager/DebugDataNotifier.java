/*
 * Keeps a device, an Integer value and an untyped extra object, and on dispatch passes all three
 * unchanged to the delegate's debug-data callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import events.EventBus;

public final class DebugDataNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final Integer value;
    public final Object extra;

    public DebugDataNotifier(ICDeviceManagerDelegate delegate, ICDevice device, Integer value, Object extra) {
        this.delegate = delegate;
        this.device = device;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void dispatch() {
        // The value and extra are passed on as given, null included; only the delegate must be
        // non-null.
        this.delegate.onReceiveDebugData(this.device, this.value, this.extra);
    }
}

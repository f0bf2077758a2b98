/*
 * Stores a device and a ruler measure mode, and on dispatch hands both unchanged to the delegate's
 * measure-mode-changed callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class RulerMeasureModeNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICConstant.ICRulerMeasureMode mode;

    public RulerMeasureModeNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICConstant.ICRulerMeasureMode mode) {
        this.delegate = delegate;
        this.device = device;
        this.mode = mode;
    }

    @Override
    public void dispatch() {
        // With no null check on the delegate, a null delegate throws NullPointerException here.
        delegate.onReceiveRulerMeasureModeChanged(this.device, this.mode);
    }
}

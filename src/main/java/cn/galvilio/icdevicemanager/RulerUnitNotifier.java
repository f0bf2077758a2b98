/*
 * Keeps a device and a ruler unit, and on dispatch passes both to the delegate's
 * ruler-unit-changed callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class RulerUnitNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICConstant.ICRulerUnit unit;

    public RulerUnitNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICConstant.ICRulerUnit unit) {
        this.delegate = delegate;
        this.device = device;
        this.unit = unit;
    }

    @Override
    public void dispatch() {
        // A null delegate is not guarded against and throws NullPointerException.
        delegate.onReceiveRulerUnitChanged(this.device, this.unit);
    }
}

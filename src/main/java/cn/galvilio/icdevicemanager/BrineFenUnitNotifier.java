/*
 * Keeps a device and a brine-fen unit, then on dispatch forwards both unchanged to the delegate's
 * unit-changed callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class BrineFenUnitNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICConstant.ICBrineFenUnit unit;

    public BrineFenUnitNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICConstant.ICBrineFenUnit unit) {
        this.delegate = delegate;
        this.device = device;
        this.unit = unit;
    }

    @Override
    public void dispatch() {
        // The delegate is used without a null check, so a null delegate throws
        // NullPointerException.
        delegate.onReceiveBrineFenUnitChanged(this.device, this.unit);
    }
}

/*
 * Carries a device and a weight unit, and on dispatch hands both unchanged to the delegate's
 * weight-unit-changed callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class WeightUnitNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICConstant.ICWeightUnit unit;

    public WeightUnitNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICConstant.ICWeightUnit unit) {
        this.delegate = delegate;
        this.device = device;
        this.unit = unit;
    }

    @Override
    public void dispatch() {
        // The delegate is used without a null check, so a null delegate throws
        // NullPointerException.
        delegate.onReceiveWeightUnitChanged(this.device, this.unit);
    }
}

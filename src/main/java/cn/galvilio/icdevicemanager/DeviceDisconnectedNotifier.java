/*
 * Holds a device and, on dispatch, reports to the delegate that its connection state changed to
 * disconnected.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class DeviceDisconnectedNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;

    public DeviceDisconnectedNotifier(ICDeviceManagerDelegate delegate, ICDevice device) {
        this.delegate = delegate;
        this.device = device;
    }

    @Override
    public void dispatch() {
        // The state is a constant here; the delegate is not null-checked, so a null delegate
        // throws NullPointerException.
        this.delegate.onDeviceConnectionChanged(this.device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected);
    }
}

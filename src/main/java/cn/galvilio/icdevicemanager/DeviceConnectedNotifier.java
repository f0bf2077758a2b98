/*
 * Holds a device and, on dispatch, tells the delegate that its connection state changed to
 * connected.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class DeviceConnectedNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;

    public DeviceConnectedNotifier(ICDeviceManagerDelegate delegate, ICDevice device) {
        this.delegate = delegate;
        this.device = device;
    }

    @Override
    public void dispatch() {
        // A null delegate is not checked and throws NullPointerException; the state is fixed, not
        // taken from a field.
        this.delegate.onDeviceConnectionChanged(this.device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected);
    }
}

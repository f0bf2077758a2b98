/*
 * Holds a device and a Wi-Fi configuration state until dispatch, then passes both to the
 * delegate's Wi-Fi configuration result callback as they were given.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class ConfigWifiResultNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICConstant.ICConfigWifiState state;

    public ConfigWifiResultNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICConstant.ICConfigWifiState state) {
        this.delegate = delegate;
        this.device = device;
        this.state = state;
    }

    @Override
    public void dispatch() {
        // With no null check here, a null delegate makes dispatch throw NullPointerException.
        delegate.onReceiveConfigWifiResult(this.device, this.state);
    }
}

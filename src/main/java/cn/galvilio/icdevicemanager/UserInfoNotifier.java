/*
 * Stores a device and its user info, and on dispatch passes both to the delegate's user-info
 * callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;

import events.EventBus;

public final class UserInfoNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICUserInfo info;

    public UserInfoNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICUserInfo info) {
        this.delegate = delegate;
        this.device = device;
        this.info = info;
    }

    @Override
    public void dispatch() {
        // The info object may be null and is passed on as is; a null delegate throws
        // NullPointerException.
        delegate.onReceiveUserInfo(this.device, this.info);
    }
}

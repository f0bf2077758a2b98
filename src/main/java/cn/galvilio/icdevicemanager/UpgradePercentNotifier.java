/*
 * Keeps a device, an upgrade status and a percent value, and on dispatch forwards all three
 * unchanged to the delegate's upgrade-progress callback.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class UpgradePercentNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final ICConstant.ICUpgradeStatus status;
    public final int percent;

    public UpgradePercentNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICConstant.ICUpgradeStatus status, int percent) {
        this.delegate = delegate;
        this.device = device;
        this.status = status;
        this.percent = percent;
    }

    @Override
    public void dispatch() {
        // The percent is passed on without any range check, and a null delegate throws
        // NullPointerException.
        delegate.onReceiveUpgradePercent(this.device, this.status, this.percent);
    }
}

/*
 * Holds a scan delegate and one scan result, and passes the result to the delegate when
 * dispatched.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;

import events.EventBus;

public final class ScanResultNotifier implements EventBus.DispatchCallback {
    public final ICScanDeviceDelegate delegate;
    public final ICScanDeviceInfo info;

    public ScanResultNotifier(ICScanDeviceDelegate delegate, ICScanDeviceInfo info) {
        this.delegate = delegate;
        this.info = info;
    }

    @Override
    public void dispatch() {
        if (this.delegate != null) {
            // The null check above means a missing delegate drops the result rather than throwing.
            this.delegate.onScanResult(this.info);
        }
    }
}

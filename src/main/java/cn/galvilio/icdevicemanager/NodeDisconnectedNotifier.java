/*
 * Carries a device and a node id for the event bus; dispatch() reports to the delegate that this
 * node on the device is now disconnected.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class NodeDisconnectedNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final int nodeId;

    public NodeDisconnectedNotifier(ICDeviceManagerDelegate delegate, ICDevice device, int nodeId) {
        this.delegate = delegate;
        this.device = device;
        this.nodeId = nodeId;
    }

    @Override
    public void dispatch() {
        // The state passed is fixed rather than stored; with no null check, a null delegate throws
        // NullPointerException.
        delegate.onNodeConnectionChanged(this.device, this.nodeId, ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected);
    }
}

/*
 * Holds a device and a node id, and on dispatch tells the delegate that the node on that device is
 * now connected.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class NodeConnectedNotifier implements EventBus.DispatchCallback {
    public final ICDeviceManagerDelegate delegate;
    public final ICDevice device;
    public final int nodeId;

    public NodeConnectedNotifier(ICDeviceManagerDelegate delegate, ICDevice device, int nodeId) {
        this.delegate = delegate;
        this.device = device;
        this.nodeId = nodeId;
    }

    @Override
    public void dispatch() {
        // The connection state is a constant; the delegate is not null-checked, so a null delegate
        // throws NullPointerException.
        delegate.onNodeConnectionChanged(this.device, this.nodeId, ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected);
    }
}

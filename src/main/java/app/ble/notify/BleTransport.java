/*
 * Per-device record for the BLE handler. A scan fills in what the advertisement says: type, model,
 * services and flags. Connection code holds the BluetoothDevice, the GATT client and the connect
 * state. identifier is the key the record is stored under.
 */
package app.ble.notify;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import java.util.List;
import java.util.Map;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * A device the BLE handler has seen, as cached by DeviceManager: what its advertisement said and,
 * once connected, its GATT client.
 */
public final class BleTransport {
    public String identifier;
    public String name;
    public String macAddr;
    public ICConstant.ICDeviceType deviceType = ICConstant.ICDeviceType.ICDeviceTypeUnKnown;
    public ICConstant.ICDeviceCommunicationType communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeUnknown;
    public List<String> services;
    public int subType;
    public int deviceSubType;
    public int deviceFlag;
    public int model;
    public int protocolVersion;
    public Map<String, Object> extra;
    /**
     * Starts disconnected; DisconnectTimeoutTask sets it back to disconnected when a disconnect
     * times out.
     */
    public ICConstant.ICDeviceConnectState connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;
    public int lastConnectTime;
    public BluetoothDevice device;
    /**
     * Null until a connection opens a client; DisconnectTimeoutTask closes it only when it is
     * non-null.
     */
    public BluetoothGatt gatt;

    public BleTransport() {
    }

    /**
     * Also sets identifier to the MAC, so a record made this way is keyed by its address; context
     * is not stored.
     */
    public BleTransport(Context context, String macAddr) {
        this.macAddr = macAddr;
        this.identifier = macAddr;
    }
}

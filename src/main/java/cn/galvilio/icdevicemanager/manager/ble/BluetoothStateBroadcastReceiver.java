package cn.galvilio.icdevicemanager.manager.ble;

public class BluetoothStateBroadcastReceiver {
}

/*
 * Consumer for RxAndroidBle scan results that hands each target device to the scan holder as a
 * BleDevice and reports everything else with onDeviceIgnored. Target matching uses the holder's
 * isTargetDevice on the scanned MAC and name. An accepted device gets a fixed model string, the
 * RSSI, the scan record's text as uuid, the bond state when an Android BluetoothDevice is present,
 * and a connect state mapped from the RxAndroidBle connection state.
 */
package app.ble.connect;

import ble.ScanCallbackHolder;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;

import com.renlaren.iotlib.bean.BleDevice;

import com.polidea.rxandroidble3.scan.ScanResult;

public final class ScanResultHandler implements io.reactivex.rxjava3.functions.Consumer<ScanResult> {
    public final ScanCallbackHolder scanner;

    public ScanResultHandler(ScanCallbackHolder scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void accept(ScanResult scanResult) {
        ScanCallbackHolder mgr = scanner;
        RxBleDevice scannedDevice = scanResult.getBleDevice();

        if (scannedDevice == null) {
            mgr.onDeviceIgnored();
            return;
        }

        if (!mgr.isTargetDevice(scannedDevice.getMacAddress(), scannedDevice.getName())) {
            mgr.onDeviceIgnored();
            return;
        }

        BleDevice bleDevice = new BleDevice();
        bleDevice.setDeviceModel("13F0");
        bleDevice.setMac(scannedDevice.getMacAddress());
        bleDevice.setName(scannedDevice.getName());
        bleDevice.setRssi(scanResult.getRssi());
        bleDevice.setUuid(String.valueOf(scanResult.getScanRecord()));

        if (scannedDevice.getBluetoothDevice() != null) {
            bleDevice.setBoneState(scannedDevice.getBluetoothDevice().getBondState());
        }

        if (scannedDevice.getConnectionState() != null) {
            int state;
            // Mapping: CONNECTED gives 1, CONNECTING 3, DISCONNECTING 2, and anything else, such
            // as DISCONNECTED, 0. These are the values that BleConnectService's notify methods use
            // for connected, connecting and disconnected.
            if (scannedDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED) {
                state = 1;
            } else if (scannedDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTING) {
                state = 3;
            } else if (scannedDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.DISCONNECTING) {
                state = 2;
            } else {
                state = 0;
            }
            bleDevice.setConnectState(state);
        }

        mgr.onDeviceFound(bleDevice);
    }
}

// Stand-in for RxAndroidBle 3 (not served by any registry): one remote device, connected through
// BluetoothDevice.connectGatt. Under Robolectric the GATT peer is played through ShadowBluetoothGatt.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import io.reactivex.rxjava3.core.Observable;

public class RxBleDevice {

    private final Context context;
    private final BluetoothDevice bluetoothDevice;
    private volatile RxBleConnection.RxBleConnectionState connectionState = RxBleConnection.RxBleConnectionState.DISCONNECTED;

    RxBleDevice(Context context, BluetoothDevice bluetoothDevice) {
        this.context = context;
        this.bluetoothDevice = bluetoothDevice;
    }

    public String getMacAddress() {
        return bluetoothDevice.getAddress();
    }

    public String getName() {
        return bluetoothDevice.getName();
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return connectionState;
    }

    void setConnectionState(RxBleConnection.RxBleConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    /**
     * Connects on subscription and emits the connection once the device is connected. Disposing
     * disconnects; a disconnect by the device ends the observable with BleDisconnectedException.
     */
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return Observable.create(emitter -> {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                throw BleDisconnectedException.adapterDisabled(getMacAddress());
            }
            RxBleConnection connection = new RxBleConnection(this, emitter);
            emitter.setCancellable(connection::close);
            connection.connect(context, autoConnect);
        });
    }

    @Override
    public String toString() {
        return "RxBleDevice{" + getMacAddress() + "}";
    }
}

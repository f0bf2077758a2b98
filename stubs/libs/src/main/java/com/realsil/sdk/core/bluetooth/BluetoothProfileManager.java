// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): the SDK's manager of
// a device's bond and classic profiles, set up once by e(Context). Member names are the ones the
// callers use; the SDK's own are not known.
package com.realsil.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class BluetoothProfileManager {

    /** The instance, once e(Context) ran. */
    public static BluetoothProfileManager k;

    private final BluetoothAdapter adapter;

    private BluetoothProfileManager(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager == null ? null : manager.getAdapter();
    }

    public static synchronized void e(Context context) {
        if (k == null) {
            k = new BluetoothProfileManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Removes the bond with the device, so that it pairs anew after its update. */
    public boolean a(BluetoothDevice device) {
        if (device == null || device.getBondState() == BluetoothDevice.BOND_NONE) {
            return false;
        }
        try {
            return (Boolean) BluetoothDevice.class.getMethod("removeBond").invoke(device);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Removes the bond with the device at this address. */
    public boolean b(String address) {
        return adapter != null && BluetoothAdapter.checkBluetoothAddress(address) && a(adapter.getRemoteDevice(address));
    }
}

/*
 * Turns Bluetooth on and reports whether it is on, both through the system BluetoothManager's
 * adapter; a device with no adapter is skipped or reported as off.
 */
package com.renlaren.baselib.base.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class BluetoothUtils {
    public static void enableBluetooth(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        // From API 33 (Android 13) the system enable-request activity is started instead of
        // calling enable directly; earlier versions call enable on the adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else {
            bluetoothAdapter.enable();
        }
    }

    @SuppressLint("MissingPermission")
    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        // Returns false both when no adapter exists and when the adapter is off.
        return adapter != null && adapter.isEnabled();
    }
}

// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): the SDK's shared LE
// (GATT) connection holder, set up once by h(Context). The SDK's own class and member names are not
// known, so this keeps the ones the caller (SdkHelper) uses.
package com.realsil.sdk.core.bluetooth.connection.le;

import android.bluetooth.BluetoothManager;
import android.content.Context;

public class b_2 {

    /** The instance, once h(Context) ran. */
    public static b_2 m;

    private final BluetoothManager bluetoothManager;

    private b_2(Context context) {
        this.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public static synchronized void h(Context context) {
        if (m == null) {
            m = new b_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }
}

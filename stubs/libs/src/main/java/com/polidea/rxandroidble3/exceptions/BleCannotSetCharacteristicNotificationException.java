// Stand-in for RxAndroidBle 3 (not served by any registry): notifications of a characteristic could
// not be switched on or off; the reason says at which step.
package com.polidea.rxandroidble3.exceptions;

import android.bluetooth.BluetoothGattCharacteristic;

public class BleCannotSetCharacteristicNotificationException extends BleException {

    /** BluetoothGatt.setCharacteristicNotification returned false. */
    public static final int CANNOT_SET_LOCAL_NOTIFICATION = 1;
    /** The characteristic has no Client Characteristic Configuration descriptor. */
    public static final int CANNOT_FIND_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR = 2;
    /** Writing the Client Characteristic Configuration descriptor failed. */
    public static final int CANNOT_WRITE_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR = 3;

    public BleCannotSetCharacteristicNotificationException(BluetoothGattCharacteristic bluetoothGattCharacteristic,
                                                           int reason, Throwable cause) {
        super("Cannot set notification of " + bluetoothGattCharacteristic.getUuid() + ", reason " + reason, cause);
    }
}

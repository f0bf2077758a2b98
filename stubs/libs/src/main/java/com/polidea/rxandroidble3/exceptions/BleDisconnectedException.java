// Stand-in for RxAndroidBle 3 (not served by any registry): a connection ended, or could not be
// made, for the device with the given MAC address.
package com.polidea.rxandroidble3.exceptions;

public class BleDisconnectedException extends BleException {

    /** Status reported when the platform gave none. */
    private static final int UNKNOWN_STATUS = -1;

    public BleDisconnectedException() {
        this(null, "", UNKNOWN_STATUS);
    }

    public BleDisconnectedException(String bluetoothDeviceAddress) {
        this(null, bluetoothDeviceAddress, UNKNOWN_STATUS);
    }

    public BleDisconnectedException(String bluetoothDeviceAddress, int status) {
        this(null, bluetoothDeviceAddress, status);
    }

    private BleDisconnectedException(Throwable cause, String bluetoothDeviceAddress, int status) {
        super("Disconnected from " + bluetoothDeviceAddress + " with status " + status, cause);
    }

    /** The disconnect of a device whose connection failed because the adapter is off. */
    public static BleDisconnectedException adapterDisabled(String bluetoothDeviceAddress) {
        return new BleDisconnectedException(new BleAdapterDisabledException(), bluetoothDeviceAddress, UNKNOWN_STATUS);
    }
}

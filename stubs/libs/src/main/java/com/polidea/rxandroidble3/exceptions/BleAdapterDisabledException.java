// Stand-in for RxAndroidBle 3 (not served by any registry): the Bluetooth adapter is off; it is the
// cause of the disconnect reported for a connection tried with the adapter off.
package com.polidea.rxandroidble3.exceptions;

public class BleAdapterDisabledException extends BleException {

    public BleAdapterDisabledException() {
        super("Bluetooth adapter is disabled");
    }
}

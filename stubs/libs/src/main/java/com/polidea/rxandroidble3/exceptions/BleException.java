// Stand-in for RxAndroidBle 3 (not served by any registry): the base of every Bluetooth LE error
// the stand-in's client, devices and connections report.
package com.polidea.rxandroidble3.exceptions;

public class BleException extends RuntimeException {

    public BleException() {
        super();
    }

    public BleException(String message) {
        super(message);
    }

    public BleException(String message, Throwable cause) {
        super(message, cause);
    }
}

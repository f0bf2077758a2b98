// Stand-in for RxAndroidBle 3 (not served by any registry): how RxBleConnection.setupNotification
// switches notifications on.
package com.polidea.rxandroidble3;

public enum NotificationSetupMode {
    /** Local switch, then the Client Characteristic Configuration descriptor is written. */
    DEFAULT,
    /** Local switch only, for devices that send without the descriptor being written. */
    COMPAT
}

// Stand-in for RxAndroidBle 3 (not served by any registry): no characteristic with this UUID is in
// the device's discovered services.
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleCharacteristicNotFoundException extends BleException {

    public BleCharacteristicNotFoundException(UUID charactersisticUUID) {
        super("Characteristic not found with UUID " + charactersisticUUID);
    }
}

// Stand-in for RxAndroidBle 3 (not served by any registry): the services a connection discovered.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble3.exceptions.BleException;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Single;

public class RxBleDeviceServices {

    private final List<BluetoothGattService> services;

    RxBleDeviceServices(List<BluetoothGattService> services) {
        this.services = services;
    }

    /** The service with this UUID; fails with a BleException when the device has none. */
    public Single<BluetoothGattService> getService(UUID serviceUuid) {
        return Single.fromCallable(() -> {
            for (BluetoothGattService service : services) {
                if (service.getUuid().equals(serviceUuid)) {
                    return service;
                }
            }
            throw new BleException("Service not found with UUID " + serviceUuid);
        });
    }

    /** The first characteristic with this UUID in any service. */
    BluetoothGattCharacteristic findCharacteristic(UUID characteristicUuid) {
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        throw new BleCharacteristicNotFoundException(characteristicUuid);
    }
}

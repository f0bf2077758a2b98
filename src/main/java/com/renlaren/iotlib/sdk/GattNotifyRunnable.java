/*
 * Wraps one of two deferred calls as an RxJava Action, and the constructor used fixes kind. Kind 0
 * forwards the SDK instance, a Boolean callback and the flag to
 * FCFitCloudSdk.notifyWeatherSettingSuccess; kind 1 switches notification for a characteristic on
 * a BluetoothGatt.
 */
package com.renlaren.iotlib.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.renlaren.iotlib.callback.ResultCallback;
import com.polidea.rxandroidble3.exceptions.BleCannotSetCharacteristicNotificationException;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Action;

import qa.g1_2;

public final class GattNotifyRunnable implements Action {
    public final Object target;
    public final Object argument;
    /**
     * For kind 1, true enables and false disables notification; for kind 0 it is passed through
     * unchanged.
     */
    public final boolean enable;
    public final int kind;

    public GattNotifyRunnable(FCFitCloudSdk target, ResultCallback<Boolean> argument, boolean enable) {
        this.kind = 0;
        this.target = target;
        this.enable = enable;
        this.argument = argument;
    }

    public GattNotifyRunnable(BluetoothGatt target, BluetoothGattCharacteristic argument, boolean enable) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
        this.enable = enable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FCFitCloudSdk.notifyWeatherSettingSuccess((FCFitCloudSdk) target, (ResultCallback<Boolean>) argument, enable);
                return;
            default:
                BluetoothGatt gatt = (BluetoothGatt) target;
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) argument;
                UUID uuid = g1_2.h;
                // A false return from the platform becomes an exception, so whatever runs this
                // Action receives an error instead of a silent completion.
                if (!gatt.setCharacteristicNotification(characteristic, enable)) {
                    throw new BleCannotSetCharacteristicNotificationException(characteristic, 1, null);
                }
                return;
        }
    }
}

/*
 * Wraps one of two deferred calls as an RxJava Action: kind 0 reports music info success to a
 * Boolean callback, any other kind hands a Bluetooth device to f_2.d.a.
 */
package com.renlaren.iotlib.sdk;

import android.bluetooth.BluetoothDevice;

import com.renlaren.iotlib.callback.ResultCallback;
import com.pritezo.fitcloud.sdk.v2.features.f_2;

import io.reactivex.rxjava3.functions.Action;

public final class DeviceActionRunnable implements Action {
    /**
     * Cast to ResultCallback for kind 0 and to BluetoothDevice otherwise; a mismatch throws
     * ClassCastException in run.
     */
    public final Object target;
    public final int kind;

    public DeviceActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FCFitCloudSdk.notifyMusicInfoSuccess((ResultCallback<Boolean>) target);
                return;
            default:
                f_2.d.a((BluetoothDevice) target);
                return;
        }
    }
}

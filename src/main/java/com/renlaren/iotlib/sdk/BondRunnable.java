/*
 * Wraps one of two deferred calls as an RxJava Action: kind 0 reports sport-target success to a
 * Boolean callback, any other kind hands a Bluetooth device to BondProfileHelper.b.
 */
package com.renlaren.iotlib.sdk;

import android.bluetooth.BluetoothDevice;

import com.renlaren.iotlib.callback.ResultCallback;
import com.pritezo.wearkit.base.utils.BondProfileHelper;

import io.reactivex.rxjava3.functions.Action;

public final class BondRunnable implements Action {
    /**
     * Must be a ResultCallback for kind 0 and a BluetoothDevice otherwise, or the cast in run
     * fails.
     */
    public final Object target;
    public final int kind;

    public BondRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FCFitCloudSdk.notifySportTargetSuccess((ResultCallback<Boolean>) target);
                return;
            default:
                BondProfileHelper.b((BluetoothDevice) target);
                return;
        }
    }
}

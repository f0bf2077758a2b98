/*
 * Adapts a stored helper and argument to two subscription callbacks. The Completable one removes a
 * Bluetooth bond through BondProfileHelper, and the Emitter one hands the pair to
 * TaskUtils.emitAsyncRunResult.
 */
package com.renlaren.baselib.base.utils;

import android.bluetooth.BluetoothDevice;

import com.pritezo.wearkit.base.utils.BondProfileHelper;

import kotlin.jvm.functions.Function1;
import reactivex.CompletableEmitter;
import reactivex.CompletableOnSubscribe;
import rx.Emitter;
import rx.EmitterConsumer;

public final class BondCallbackWrapper implements EmitterConsumer, CompletableOnSubscribe {

    /**
     * Both fields are cast on each call: a BondProfileHelper on the Completable path and a
     * Function1 on the Emitter path; any other type throws ClassCastException.
     */
    public final Object helper;
    public final Object argument;

    public BondCallbackWrapper(Object helper, Object argument) {
        this.helper = helper;
        this.argument = argument;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        BondProfileHelper.removeBondActual((BondProfileHelper) this.helper, (BluetoothDevice) this.argument, emitter);
    }

    @Override
    public void subscribe(Emitter emitter) {
        TaskUtils.emitAsyncRunResult((Function1) this.helper, this.argument, emitter);
    }
}

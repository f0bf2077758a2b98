/*
 * Holds two untyped arguments and serves three callbacks, each casting them to what it needs. An
 * emitter subscription goes to BasePresenter.emitNullableRunResult, a listener is told of audio
 * then decoder enablement, and an init subscription is passed to FcBaseOperation.a.
 */
package com.renlaren.baselib.base.preseneter;

import com.pritezo.fitcloud.sdk.internal.operation.FcBaseOperation;
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore;

import f7.ItemClickSource;

import k5.RxObservable;

import m5.Counters;

import reactivex.InitCallback;
import reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function1;

import ye.Emitter;
import ye.EmitterConsumer;

public final class PresenterSubscriber implements EmitterConsumer, ItemClickSource.ItemClickListener, ObservableOnSubscribe {
    /**
     * firstArg and secondArg take different types for each callback, so one instance fits only the
     * callback it was built for.
     */
    public final Object firstArg;
    public final Object secondArg;

    public PresenterSubscriber(Object firstArg, Object secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        BasePresenter.emitNullableRunResult((Function1) this.firstArg, this.secondArg, emitter);
    }

    @Override
    public final void invoke(Object obj) {
        RxObservable.RxObserver observer = (RxObservable.RxObserver) this.firstArg;
        Counters counters = (Counters) this.secondArg;
        RxObservable listener = (RxObservable) obj;
        // Audio-enabled is reported before decoder-enabled, and both calls get the same counters
        // object.
        listener.onAudioEnabled(observer, counters);
        listener.onDecoderEnabled(observer, 1, counters);
    }

    @Override
    public final void subscribe(InitCallback initCallback) {
        FcBaseOperation.a((FcBaseOperation)this.firstArg, (FcReleaseSemaphore)this.secondArg, initCallback);
    }
}

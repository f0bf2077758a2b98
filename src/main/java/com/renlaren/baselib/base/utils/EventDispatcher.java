/*
 * Carries a type code with a helper and a data object. It serves either as an emitter source that
 * passes helper and data to TaskUtils.emitAsyncResult, or as a listener callback that reports
 * audio decoder events on an RxObservable. Only invoke reads the type.
 */
package com.renlaren.baselib.base.utils;

import analytics.RxObservable;
import decoder.DecoderCounters;
import listener.ItemClickSource;
import rx.Emitter;
import rx.EmitterConsumer;

import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements EmitterConsumer, ItemClickSource.ItemClickListener {
    public final Object helper;
    public final Object data;
    public final int type;

    public EventDispatcher(int type, Object helper, Object data) {
        this.type = type;
        this.helper = helper;
        this.data = data;
    }

    @Override
    public void subscribe(Emitter emitter) {
        TaskUtils.emitAsyncResult((Function1) this.helper, this.data, emitter);
    }

    @Override
    public void invoke(Object listener) {
        // Type 1 reports a disable, calling onAudioDisabled and then onDecoderDisabled with 1 and
        // the same counters; every other type treats data as an Exception for onAudioCodecError.
        switch (this.type) {
            case 1:
                RxObservable target = (RxObservable) listener;
                RxObservable.RxObserver observer = (RxObservable.RxObserver) this.helper;
                DecoderCounters decoderCounters = (DecoderCounters) this.data;
                target.onAudioDisabled(observer, decoderCounters);
                target.onDecoderDisabled(observer, 1, decoderCounters);
                break;
            default:
                ((RxObservable) listener).onAudioCodecError((RxObservable.RxObserver) this.helper, (Exception) this.data);
                break;
        }
    }
}

package com.renlaren.baselib.base.preseneter;

import kotlin.jvm.functions.Function1;

import ye.Emitter;
import ye.EmitterConsumer;

/**
 * Binds a function and its argument so BasePresenter can run them when an emitter subscribes.
 */
public final class PresenterBinding implements EmitterConsumer {
    public final Object target;
    public final Function1 consumer;

    public PresenterBinding(Object obj, Function1 function) {
        this.consumer = function;
        this.target = obj;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        // Each subscription runs the block again; the result is not cached.
        BasePresenter.emitRunBlockResult(this.consumer, this.target, emitter);
    }
}

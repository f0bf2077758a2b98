package com.renlaren.baselib.base.utils;

import kotlin.jvm.functions.Function1;

import ye.Emitter;
import ye.EmitterConsumer;

/**
 * Binds a function and its argument so TaskUtils runs them when an emitter subscribes.
 */
public final class TaskBinding implements EmitterConsumer {
    public final Function1 consumer;
    public final Object target;

    public TaskBinding(Object obj, Function1 function) {
        this.consumer = function;
        this.target = obj;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        TaskUtils.emitIOResult(this.consumer, this.target, emitter);
    }
}

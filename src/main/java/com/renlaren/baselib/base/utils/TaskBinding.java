package com.renlaren.baselib.base.utils;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Binds a function and its argument so TaskUtils runs them when an emitter subscribes.
 */
public final class TaskBinding implements ObservableOnSubscribe {
    public final Function1 consumer;
    public final Object target;

    public TaskBinding(Object obj, Function1 function) {
        this.consumer = function;
        this.target = obj;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        emitter.onNext(this.consumer.invoke(this.target));
    }
}

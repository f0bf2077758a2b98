/*
 * On each subscription, applies the stored Function1 to the target and emits the result as one
 * onNext, without completing the stream itself.
 */
package com.renlaren.baselib.base.utils;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class TaskBinding implements ObservableOnSubscribe {
    public final Function1 consumer;
    public final Object target;

    /**
     * Arguments are stored as given; the function runs only when subscribe is called, not here.
     */
    public TaskBinding(Object target, Function1 consumer) {
        this.consumer = consumer;
        this.target = target;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        emitter.onNext(this.consumer.invoke(this.target));
    }
}

/*
 * Adapts a Function1 to an RxJava ObservableOnSubscribe: on each subscription it applies the
 * function to the stored target and emits the result once.
 */
package com.renlaren.baselib.base.preseneter;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class PresenterBinding implements ObservableOnSubscribe {
    public final Object target;
    public final Function1 consumer;

    public PresenterBinding(Object target, Function1 consumer) {
        this.consumer = consumer;
        this.target = target;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // This subscribe signals only onNext and never calls onComplete, so completion must come
        // from elsewhere.
        emitter.onNext(this.consumer.invoke(this.target));
    }
}

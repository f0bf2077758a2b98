package com.pritezo.wearkit.base.rx;

import if_.a_2;
import if_.c_2;
import if_.e_2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import jf.b_2;

import kf.o_2;

/**
 * Completable that passes completion through unchanged and runs any error through errorMapper
 * before the observer sees it.
 */
public final class CompletableErrorMapper extends a_2 {

    public final e_2 source;
    public final o_2<? super Throwable, ? extends Throwable> errorMapper;

    public CompletableErrorMapper(e_2 source, o_2<? super Throwable, ? extends Throwable> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void o(c_2 observer) {
        source.b(new MappingCompletableObserver(observer));
    }

    public final class MappingCompletableObserver implements c_2 {

        public final c_2 downstream;

        public MappingCompletableObserver(c_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(b_2 d) {
            // The upstream disposable is handed down as is, so disposing goes straight to the
            // source.
            downstream.onSubscribe(d);
        }

        @Override
        public final void onError(Throwable t) {
            // If the mapper itself throws, the original error and the mapper's failure reach the
            // observer together in one CompositeException, so neither is lost.
            try {
                downstream.onError(errorMapper.apply(t));
            } catch (Throwable e) {
                com.google.common.primitives.b_2.a(e);
                downstream.onError(new CompositeException(t, e));
            }
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }
    }
}

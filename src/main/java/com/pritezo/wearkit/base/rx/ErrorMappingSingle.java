package com.pritezo.wearkit.base.rx;

import if_.b0_2;
import if_.x_2;
import if_.z_2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import jf.b_2;

import kf.o_2;

/**
 * Single that passes success through unchanged and runs errors through errorMapper before
 * delivery.
 */
public final class ErrorMappingSingle<T> extends x_2<T> {

    public final b0_2<? extends T> source;
    public final o_2<? super Throwable, ? extends Throwable> errorMapper;

    public ErrorMappingSingle(b0_2<? extends T> source, o_2<? super Throwable, ? extends Throwable> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void j(z_2<? super T> observer) {
        source.b(new ErrorMappingSingleObserver(observer));
    }

    /**
     * Non-static, so it reads errorMapper from the enclosing instance; the upstream disposable
     * reaches the downstream untouched.
     */
    public final class ErrorMappingSingleObserver implements z_2<T> {
        public final z_2<? super T> downstream;

        public ErrorMappingSingleObserver(z_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(b_2 d) {
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public final void onError(Throwable t) {
            try {
                // A throwing mapper yields a CompositeException holding the original error and the
                // mapper's failure.
                downstream.onError(errorMapper.apply(t));
            } catch (Throwable e) {
                com.google.common.primitives.b_2.a(e);
                downstream.onError(new CompositeException(t, e));
            }
        }
    }
}

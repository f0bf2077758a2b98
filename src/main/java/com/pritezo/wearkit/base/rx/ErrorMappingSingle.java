/*
 * Wraps a Single source so that its error is replaced by errorMapper's result before reaching the
 * subscriber, while the success value and the subscription Disposable pass through unchanged. Each
 * subscribe wraps the caller's observer in a new inner observer that uses this instance's mapper.
 */
package com.pritezo.wearkit.base.rx;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorMappingSingle<T> extends Single<T> {

    public final SingleSource<? extends T> source;
    public final Function<? super Throwable, ? extends Throwable> errorMapper;

    public ErrorMappingSingle(SingleSource<? extends T> source, Function<? super Throwable, ? extends Throwable> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    protected final void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new ErrorMappingSingleObserver(observer));
    }

    /**
     * Non-static inner class, so it reads errorMapper from the enclosing ErrorMappingSingle.
     */
    public final class ErrorMappingSingleObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public ErrorMappingSingleObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // The upstream Disposable is forwarded as is, so cancelling downstream cancels the
            // source.
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T t) {
            // A success value is never mapped, only errors.
            downstream.onSuccess(t);
        }

        @Override
        public final void onError(Throwable t) {
            try {
                downstream.onError(errorMapper.apply(t));
            } catch (Throwable e) {
                // Fatal throwables from the mapper are rethrown. Any other exception is combined
                // with the original error into a CompositeException, original first, so the
                // downstream still sees what the source reported.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
            }
        }
    }
}

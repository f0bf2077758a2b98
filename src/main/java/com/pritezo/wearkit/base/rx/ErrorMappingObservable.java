package com.pritezo.wearkit.base.rx;

import if_.o_2;
import if_.t_2;
import if_.v_2;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import jf.b_2;

/**
 * Observable that passes items and completion through unchanged and replaces a terminal error with
 * errorMapper's result.
 */
public final class ErrorMappingObservable<T> extends o_2<T> {

    public final t_2<T> source;
    public final kf.o_2<? super Throwable, ? extends Throwable> errorMapper;

    public ErrorMappingObservable(t_2<T> source, kf.o_2<? super Throwable, ? extends Throwable> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void subscribeActual(v_2<? super T> observer) {
        source.subscribe(new ErrorMappingObserver<>(observer, errorMapper));
    }

    /**
     * Static, so it keeps its own mapper reference rather than the outer instance's. It serves as
     * the downstream's disposable and delegates to upstream.
     */
    public static final class ErrorMappingObserver<T> implements v_2<T>, b_2 {

        public final v_2<? super T> downstream;
        public final kf.o_2<? super Throwable, ? extends Throwable> errorMapper;
        public b_2 upstream;

        public ErrorMappingObserver(v_2<? super T> downstream, kf.o_2<? super Throwable, ? extends Throwable> errorMapper) {
            this.downstream = downstream;
            this.errorMapper = errorMapper;
        }

        @Override
        public final void onSubscribe(b_2 d) {
            // validate rejects a second onSubscribe, so upstream stays the first disposable
            // received.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            try {
                // When the mapper throws, the downstream gets the original error and the mapper's
                // failure together in one CompositeException.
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

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}

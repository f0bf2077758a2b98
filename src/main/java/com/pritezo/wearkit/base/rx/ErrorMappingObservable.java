/*
 * Wraps an Observable source so that its terminal error passes through errorMapper before reaching
 * the subscriber, while items and completion are forwarded unchanged. Unlike the Completable and
 * Single variants, the observer is a static nested class that receives the mapper explicitly. It
 * also stands between the downstream and the upstream Disposable: it keeps the upstream handle and
 * passes itself down, so dispose and isDisposed calls route through it. onSubscribe must therefore
 * run before dispose or isDisposed, because upstream stays null until then.
 */
package com.pritezo.wearkit.base.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ErrorMappingObservable<T> extends Observable<T> {

    public final ObservableSource<T> source;
    public final io.reactivex.rxjava3.functions.Function<? super Throwable, ? extends Throwable> errorMapper;

    public ErrorMappingObservable(ObservableSource<T> source, io.reactivex.rxjava3.functions.Function<? super Throwable, ? extends Throwable> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ErrorMappingObserver<>(observer, errorMapper));
    }

    public static final class ErrorMappingObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        public final io.reactivex.rxjava3.functions.Function<? super Throwable, ? extends Throwable> errorMapper;
        /**
         * Set once in onSubscribe and read by dispose and isDisposed.
         */
        public Disposable upstream;

        public ErrorMappingObserver(Observer<? super T> downstream, io.reactivex.rxjava3.functions.Function<? super Throwable, ? extends Throwable> errorMapper) {
            this.downstream = downstream;
            this.errorMapper = errorMapper;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts only the first non-null Disposable. A second
            // onSubscribe has its Disposable disposed and reported, and the downstream is not
            // notified again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Passes this wrapper rather than d, so the downstream's dispose calls go through
                // the delegation below.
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
                downstream.onError(errorMapper.apply(t));
            } catch (Throwable e) {
                // Fatal throwables thrown by the mapper propagate. Otherwise the downstream
                // receives a CompositeException of the original error followed by the mapper's own
                // failure.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
            }
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void dispose() {
            // Delegates to the upstream handle recorded in onSubscribe.
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}

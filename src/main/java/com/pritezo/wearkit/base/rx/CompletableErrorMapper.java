/*
 * Wraps a Completable source so that an error it emits goes through errorMapper before reaching
 * the subscriber. Subscription and completion pass through unchanged. Each subscribe wraps the
 * caller's observer in a fresh inner observer that reads the mapper from this instance.
 */
package com.pritezo.wearkit.base.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

public final class CompletableErrorMapper extends Completable {

    public final CompletableSource source;
    public final Function<? super Throwable, ? extends Throwable> errorMapper;

    public CompletableErrorMapper(CompletableSource source, Function<? super Throwable, ? extends Throwable> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        source.subscribe(new MappingCompletableObserver(observer));
    }

    /**
     * Non-static inner class, so onError uses the enclosing instance's errorMapper rather than
     * holding its own copy.
     */
    public final class MappingCompletableObserver implements CompletableObserver {

        public final CompletableObserver downstream;

        public MappingCompletableObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Hands the upstream Disposable straight down, so disposing the downstream disposes
            // the source directly.
            downstream.onSubscribe(d);
        }

        @Override
        public final void onError(Throwable t) {
            try {
                downstream.onError(errorMapper.apply(t));
            } catch (Throwable e) {
                // Fatal throwables from the mapper are rethrown as they are. Any other mapper
                // failure reaches downstream as a CompositeException holding the original error
                // first and the mapper's second, so neither is lost. For example, an IOException
                // from the source plus an IllegalStateException thrown by the mapper arrive
                // together.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
            }
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }
    }
}

package app.source;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * An abstraction for a source of subscribable values.
 *
 * @param <T> type of the values.
 */
abstract public class SubscribableSource<T> extends Observable<T> {

  /**
   * Set the subscription for this source.
   */
  abstract public void connect(Consumer<? super Disposable> onSubscribe);

  /**
   * Dispose of the subscription for this source.
   */
  abstract public void dispose();
}

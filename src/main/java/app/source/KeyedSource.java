package app.source;

import io.reactivex.rxjava3.core.Observable;

/**
 * A source with a specific key.
 *
 * @param <T> type of the values.
 */
public abstract class KeyedSource<K, T> extends Observable<T> {
  /**
   * Set once by the constructor and never reassigned; the constructor does not reject null.
   */
  public final K key;

  public KeyedSource(K key) {
    this.key = key;
  }
}

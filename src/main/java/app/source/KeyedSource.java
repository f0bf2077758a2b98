package app.source;

import if_.o_2;

/**
 * A source with a specific key.
 *
 * @param <T> type of the values.
 */
public abstract class KeyedSource<K, T> extends o_2<T> {
  /**
   * Set once by the constructor and never reassigned; the constructor does not reject null.
   */
  public final K key;

  public KeyedSource(K key) {
    this.key = key;
  }
}

package app.source;

import if_.o_2;

import jf.b_2;
import kf.g_2;

/**
 * An abstraction for a source of subscribable values.
 *
 * @param <T> type of the values.
 */
abstract public class SubscribableSource<T> extends o_2<T> {

  /**
   * Set the subscription for this source.
   */
  abstract public void subscribe(g_2<? super b_2> onSubscribe);

  /**
   * Dispose of the subscription for this source.
   */
  abstract public void dispose();
}

package app.plugin.activity;

import android.app.Activity;

import te.l_2;
import te.o_2;

/**
 * Binding that gives {@link ActivityAware} access to an {@link Activity} and its listeners.
 */
public interface ActivityPluginBinding {
  /**
   * Returns the attached {@link Activity}.
   */
  Activity getActivity();

  /**
   * a and b both take an l_2, and c and d both take an o_2; every binding must provide all four.
   */
  void a(l_2 listener);

  void c(o_2 listener);

  void b(l_2 listener);

  void d(o_2 listener);

  /**
   * Adds a {@link SaveStateListener}.
   */
  void addOnSaveStateListener(SaveStateListener listener);

  /**
   * Removes a {@link SaveStateListener}
   *
   * @param listener listener to remove.
   */
  void removeOnSaveStateListener(SaveStateListener listener);

  /**
   * Listener for saving and restoring state.
   */
  interface SaveStateListener {
    /**
     * Override this method to do your saving.
     */
    void onSaveState();

    /**
     * Override this method to do your restoring.
     */
    void onRestoreState();
  }
}

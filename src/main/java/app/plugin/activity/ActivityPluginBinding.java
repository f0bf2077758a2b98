package app.plugin.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Binding that gives {@link ActivityAware} access to an {@link Activity} and its listeners.
 */
public interface ActivityPluginBinding {
  /**
   * Returns the attached {@link Activity}.
   */
  Activity getActivity();

  /**
   * a and b both take an activity-result listener, and c and d both take a permission-result listener; every binding must provide all four.
   */
  void a(PluginRegistry.ActivityResultListener listener);

  void c(PluginRegistry.RequestPermissionsResultListener listener);

  void b(PluginRegistry.ActivityResultListener listener);

  void d(PluginRegistry.RequestPermissionsResultListener listener);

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

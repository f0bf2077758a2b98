package app.plugin.activity;

/**
 * Notified when it is attached to or detached from an {@code Activity}.
 */
public interface ActivityAware {
  /**
   * Called when attached to an {@code Activity}.
   *
   * @param binding {@link ActivityPluginBinding}, which gives access to the {@code Activity}
   */
  void onAttachedToActivity(ActivityPluginBinding binding);

  /**
   * Called when detached from the {@code Activity}.
   */
  void onDetachedFromActivity();

  /**
   * Called when the {@code Activity} is detached because of a configuration change.
   */
  void onDetachedFromActivityForConfigChanges();

  /**
   * Called when attached again to the {@code Activity} recreated after a configuration change.
   *
   * @param binding {@link ActivityPluginBinding}, which gives access to the {@code Activity}
   */
  void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);
}

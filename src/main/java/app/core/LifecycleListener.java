package app.core;

/**
 * Callbacks for when something becomes ready and when it is closed.
 */
public interface LifecycleListener {
  /**
   * Neither callback carries data; implementations keep any state they need themselves.
   */
  void onReady();
  void onClosed();
}

/*
 * Transformer that, when applied, pauses an ad web view and returns another component's result.
 * The input to apply is never read.
 */
package app.ads3;

public final class FlushTask implements Transformer {
  public final AdWebView activity;
  public final AdResponse options;
  public final ComponentBase resultSupplier;

  public FlushTask(
          AdViewWrapper activity, AdResponse options, ComponentBase resultSupplier) {
    this.activity = activity;
    this.options = options;
    this.resultSupplier = resultSupplier;
  }

  @Override
  public Object apply(Object input) {
    AdWebView activity = this.activity;
    AdResponse options = this.options;
    ComponentBase resultSupplier = this.resultSupplier;
    // The closed notification is sent only when the response asks for a test label; pausing timers
    // and the view happens either way.
    if (options.renderTestLabel) {
      activity.notifyAdClosed();
    }
    activity.pauseTimers();
    activity.onPause();
    return resultSupplier.getResult();
  }
}

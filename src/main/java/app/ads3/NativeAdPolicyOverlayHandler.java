/*
 * Shared listener that logs and then shows the sender's overlay view. The event arguments are
 * ignored, and the sender must be an AdWebView or the cast throws.
 */
package app.ads3;

import android.view.View;

import java.util.Map;

public final class NativeAdPolicyOverlayHandler implements EventListener2 {

  public static final NativeAdPolicyOverlayHandler INSTANCE =
      new NativeAdPolicyOverlayHandler();

  @Override
  public final void handle(Object sender, Map args) {
    AdWebView webUi = (AdWebView) sender;

    AdLog.debug("Show native ad policy validator overlay.");
    webUi.getOverlayView().setVisibility(View.VISIBLE);
  }
}

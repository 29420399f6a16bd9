/*
 * Handles a close message from a web view: it notifies the view's ad config if one exists, closes
 * the ad-listener overlay or else the error-listener overlay, and logs a warning when neither
 * exists.
 */
package app.ads3;

import java.util.Map;

import app.ads3.AdOverlay;

public final class OverlayCloseHandler implements EventListener2 {

  @Override
  public final void handle(Object webview, Map unused) {
    AdWebView adWebView = (AdWebView) webview;
    if (adWebView.getAdConfig() != null) {
      adWebView.getAdConfig().onEvent();
    }
    AdOverlay adOverlay = adWebView.getAdListener();
    if (adOverlay != null) {
      adOverlay.close();
      return;
    }
    adOverlay = adWebView.getAdErrorListener();
    if (adOverlay != null) {
      adOverlay.close();
    } else {
      AdLog.warn("A GMSG tried to close something that wasn't an overlay.");
    }
  }
}

package app.ads3;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the native ad view signals to the ad web view, or an empty object when there are none.
 */
public final class NativeAdSignalsReadyListener implements EventListener2 {

  @Override
  public final void handle(Object obj, Map map) {
    // The target must be an AdWebView; any other object throws ClassCastException.
    AdWebView adWebView = (AdWebView) obj;
    AdSignalSource adRequest = adWebView.getAdRequest();
    JSONObject signals = null;
    if (adRequest != null) {
        signals = adRequest.collectSignals();
    }
    // The event is always dispatched, even with no request or no signals.
    if (signals != null) {
      adWebView.postJsonMessage("nativeAdViewSignalsReady", signals);
    } else {
      adWebView.postJsonMessage("nativeAdViewSignalsReady", new JSONObject());
    }
  }
}

/*
 * Forwards each bounds event to the ad web view as onAdVisibilityChanged, whose isVisible
 * parameter is "1" when the event's isRtl flag is set and "0" otherwise.
 */
package app.ads3;

import java.util.HashMap;

public final class VisibilityBridgeListener implements EventListener3 {

  public final AdWebView bridge;

  public VisibilityBridgeListener(AdWebView bridge) {
    this.bridge = bridge;
  }

  @Override
  public void onEvent(ViewBounds geometry) {
    final JsBridge bridge = this.bridge;
    final HashMap<String, String> params = new HashMap<String, String>();
    params.put("isVisible", geometry.isRtl ? "1" : "0");
    bridge.sendEvent("onAdVisibilityChanged", params);
  }
}

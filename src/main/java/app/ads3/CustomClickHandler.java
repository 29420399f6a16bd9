/*
 * Routes a custom click on a named asset to the handler registered under the bridge's name,
 * passing the current custom ad from clickRef.
 */
package app.ads3;

import android.os.RemoteException;

import java.util.Map;

public final class CustomClickHandler implements EventListener2 {
  public final AssetHandler assetHandler;
  public final AdSessionHolder assetHolder;
  public final CustomAdSource clickRef;

  public CustomClickHandler(
      AdRegistry factory,
      EventBridge extractor,
      AdSessionHolder assetHolder,
      CustomAdSource clickRef) {
    String adUnitId = extractor.getName();
    // Resolved once here; with no entry it stays null and handle ignores every event.
    this.assetHandler = (AssetHandler) factory.adHandlers.getOrDefault(adUnitId, null);
    this.assetHolder = assetHolder;
    this.clickRef = clickRef;
  }

  @Override
  public final void handle(Object controller, Map params) {
    // The key is null when params has no "asset" entry.
    String key = (String) params.get("asset");
    if (assetHandler == null) {
      return;
    }
    try {
      assetHandler.handleCustomClick((CustomAd) clickRef.get(), key);
    } catch (RemoteException re) {
      AdLog.warnWithThrowable("Failed to call onCustomClick for asset " + key + ".", re);
    }
  }
}

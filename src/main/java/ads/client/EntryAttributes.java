package ads.client;

/**
 * The ad load callback: told when an ad has loaded or failed to load.
 */
public interface EntryAttributes {
  void onAdFailedToLoad();

  void onAdLoaded(AdResponseParcel adResponse);
}

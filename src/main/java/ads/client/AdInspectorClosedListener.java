package ads.client;

/**
 * Told when the ad inspector has been closed, with the response it closed on.
 */
public interface AdInspectorClosedListener {
  void onAdInspectorClosed(AdResponseParcel adResponseParcel);
}

/*
 * Contract for a native ad's view interaction. It covers setting click, mute and handler
 * callbacks, binding and tracking views with maps of asset views, and recording impressions and
 * clicks. It also covers starting and stopping tracking, saving and restoring state in a Bundle,
 * and building JSON for tracking and click data.
 */
package app.ads3;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

import ads.client.MuteThisAdListener;
import ads.client.MuteThisAdReason;

public interface NativeAdEventListener {
  void setClickListener(MuteThisAdListener listener);
  void setAdListener(MuteThisAdReason reason);
  void setAdHandler(AdHandler handler);

  void onTouchEvent(MotionEvent event, View view);
  
  void bindView(View view);
  void untrackView(View view);

  void setTouchAndClickListeners(
      View view,
      Map assetViews,
      Map clickAssets,
      View.OnTouchListener touchListener,
      View.OnClickListener clickListener);

  void trackView(View view, Map assetViews, Map clickAssets);

  /**
   * Takes separate click and non-click asset maps plus a non-impression tracking flag, unlike
   * trackView, which takes one asset map and one click map.
   */
  void trackViews(
      View nativeAdView,
      View assetView,
      Map clickAssets,
      Map nonClickAssets,
      boolean isNonImpressionTracking);

  void recordImpression();
  void onAdClicked();

  void cancelTracking();
  void startTracking();
  void stopTracking();

  void destroy();
  boolean isReady();

  void saveState(Bundle outState);
  void restoreState(Bundle inState);

  void handleClick(View view, Map assetViews, Map clickAssets, boolean isNonImpressionTracking);
  void onAssetClick(String assetName);

  JSONObject collectTrackingData(View view, Map assetViews, Map clickAssets);
  JSONObject collectClickData(View view, Map assetViews, Map clickAssets);

  boolean shouldHandleBundle(Bundle bundle);
}

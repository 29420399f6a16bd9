package app.ads3;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

/**
 * The view side of a native ad as its engine sees it: the ad's container, its asset views, its
 * overlay and the signals taken from them. It receives the container's touches and clicks.
 */
public interface NativeAdView extends View.OnTouchListener, View.OnClickListener {
    View getAdView();

    String getAdType();

    void registerView(String assetName, View view);

    View findView(String assetName);

    Map getViewMap();

    Map getAssetViews();

    ObjectWrapper getPendingView();

    FrameLayout getOverlayContainer();

    Map getExtraSignals();

    JSONObject getSignals();

    JSONObject getClickSignals();

    TouchHandler getTouchHandler();

    void onViewEvent(ObjectWrapper2 jsonObjectWrapper, int flag);
}

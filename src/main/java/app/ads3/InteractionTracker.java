package app.ads3;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the touches on a native ad's view and gives them as signals: the last touch, the number
 * of touches and the asset views bound when asked.
 */
public final class InteractionTracker {
    public View view;
    public int touchCount;
    public float lastX;
    public float lastY;

    public final void recordTouchEvent(MotionEvent event, View adView) {
        if (event == null) {
            return;
        }
        if (this.view == null) {
            this.view = adView;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchCount++;
        }
        this.lastX = event.getX();
        this.lastY = event.getY();
    }

    public final void setView(View view) {
        this.view = view;
    }

    public final JSONObject getSignals(View adView, Map viewMap, Map assetViews) {
        JSONObject signals = new JSONObject();
        try {
            signals.put("width", adView == null ? 0 : adView.getWidth());
            signals.put("height", adView == null ? 0 : adView.getHeight());
            signals.put("assets", viewMap == null ? 0 : viewMap.size());
            signals.put("touches", this.touchCount);
        } catch (JSONException e) {
            AdLog.warnWithThrowable("Unable to build native ad signals.", e);
        }
        return signals;
    }

    public final JSONObject getClickSignals(View adView, Map viewMap, Map assetViews) {
        JSONObject signals = getSignals(adView, viewMap, assetViews);
        try {
            signals.put("x", this.lastX);
            signals.put("y", this.lastY);
        } catch (JSONException e) {
            AdLog.warnWithThrowable("Unable to build native ad click signals.", e);
        }
        return signals;
    }
}

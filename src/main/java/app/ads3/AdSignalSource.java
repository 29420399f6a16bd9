/*
 * Interface for resetting, recording touch events and returning collected signals as JSON.
 */
package app.ads3;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface AdSignalSource {

    void reset();

    void recordTouch(MotionEvent event);

    JSONObject collectSignals();

    JSONObject getSignalsJson();
}

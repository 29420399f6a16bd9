/*
 * Records each view-bounds event into one shared active-view state and, while isActive is set,
 * pushes that state as JSON to the web view through the executor. onEvent stores the event, a
 * timestamp from the clock, and an enabled flag forced to false while isPaused is set.
 * sendActiveView turns the state into JSON.
 */
package app.ads3;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps track of a video's active view state.
 */
public final class VideoViewHandler implements EventListener3 {
    public final Executor executor;
    public final JsonProvider jsonProvider;
    public final q4.AdResult clock;
    public AdWebView webView;
    public boolean isActive = false;
    public boolean isPaused = false;
    public final Settings3 activeViewState = new Settings3();

    public VideoViewHandler(Executor executor, JsonProvider jsonProvider, q4.AdResult clock) {
        this.executor = executor;
        this.jsonProvider = jsonProvider;
        this.clock = clock;
    }

    public final void sendActiveView() {
        try {
            JSONObject jsonObject = jsonProvider.build(activeViewState);
            if (webView != null) {
                // Nothing is queued while webView is null, although the JSON is still built.
                executor.execute(new ActiveViewRunnable(0, this, jsonObject));
            }
        } catch (JSONException e) {
            // A JSON build failure is logged and swallowed, so onEvent never throws for it.
            app.ads2.AdsLog.logError("Failed to call video active view js", e);
        }
    }

    @Override
    public final void onEvent(ViewBounds bounds) {
        // Paused wins: enabled stays false whatever the event's isRtl value.
        activeViewState.enabled = isPaused ? false : bounds.isRtl;
        activeViewState.timestamp = clock.now();
        activeViewState.listener = bounds;
        if (isActive) {
            sendActiveView();
        }
    }
}

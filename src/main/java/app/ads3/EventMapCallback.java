package app.ads3;

import java.util.Map;

/**
 * The callback AdSessionHolder.emitEvent adds on its engine's web view with the event map (the
 * click tracker's onePointFiveClick message). The event name the map would be sent under is not in
 * the code, so nothing is sent.
 */
public final class EventMapCallback implements Callback3 {
    public final Map map;

    public EventMapCallback(Map map) {
        this.map = map;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object webView) {
    }
}

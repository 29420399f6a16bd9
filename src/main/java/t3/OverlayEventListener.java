package t3;

import java.util.HashMap;
import java.util.Map;

import app.ads3.JsBridge;

/** Passes an ad overlay's events on to the ad's page, and keeps the overlay's state. */
public final class OverlayEventListener {
    public final JsBridge bridge;
    public String overlayId;
    public Object extraData;
    public boolean isActive;

    public OverlayEventListener(JsBridge bridge) {
        this.bridge = bridge;
    }

    public void sendEvent(String name) {
        sendEventWithParams(name, new HashMap<>());
    }

    public void sendEventWithParams(String name, Map<String, String> params) {
        bridge.sendEvent(name, params);
    }
}

package app.ads3;

import java.util.Map;

import app.ads2.AdsLog;

/** Handles the JS engine's "/log" messages while it loads: each one's parameters go to the log. */
public final class SignalStoreHandler implements EventListener2 {
    @Override
    public final void handle(Object engine, Map params) {
        AdsLog.logMessage("JS engine: " + params);
    }
}

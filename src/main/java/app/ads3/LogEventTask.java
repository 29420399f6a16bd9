package app.ads3;

import android.os.Bundle;

/**
 * Logs one event with its parameters through the analytics session, from the "am" origin as
 * AppMeasurement.logEventInternal does.
 */
public final class LogEventTask implements ResultCallback6 {
    public final String name;
    public final Bundle params;

    public LogEventTask(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final void onResult(SessionInterface session) {
        session.sendCommand("am", name, params);
    }
}

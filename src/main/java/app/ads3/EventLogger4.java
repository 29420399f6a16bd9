package app.ads3;

import android.os.Bundle;

/** Logs an event by name with its parameters (app.measurement2.EventLogger is the engine's own logger). */
public interface EventLogger4 {
    void logEvent(String name, Bundle params);
}

package app.measurement2;

import android.os.Bundle;

/**
 * Told of each logged event: its time, parameters, origin and name.
 */
public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}

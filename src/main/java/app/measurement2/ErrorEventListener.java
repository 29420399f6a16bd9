package app.measurement2;

import android.os.Bundle;

/**
 * Told of an error event from the given origin, with its parameters.
 */
public interface ErrorEventListener {
    void onEvent(String origin, Bundle params);
}

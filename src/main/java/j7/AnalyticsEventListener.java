package j7;

import android.os.Bundle;

/** Told of each analytics event: its parameters and name. */
public interface AnalyticsEventListener {
    void onAnalyticsEvent(Bundle params, String name);
}

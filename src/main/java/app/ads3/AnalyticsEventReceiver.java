package app.ads3;

import android.os.Bundle;

/** Takes the analytics events of the crash reporter, each as a bundle of its parameters. */
public interface AnalyticsEventReceiver {
    void logEvent(Bundle bundle);
}

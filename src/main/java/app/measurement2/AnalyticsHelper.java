package app.measurement2;

import android.content.Context;

import app.ads3.FirebaseAnalyticsBridge;

/**
 * The ad-event listener ProviderFactory's mode 1 runs on the default executor, holding the context
 * and Firebase Analytics bridge it is built from; no caller tells which events it logs.
 */
public class AnalyticsHelper {
    public final Context context;
    public final FirebaseAnalyticsBridge bridge;

    public AnalyticsHelper(Context context, FirebaseAnalyticsBridge bridge) {
        this.context = context;
        this.bridge = bridge;
    }
}

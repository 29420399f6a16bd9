package app.ads3;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Asks AppMeasurement for the app instance id, for FirebaseAnalyticsBridge.getAppInstanceId on
 * its pool.
 */
public final class AppInstanceIdCall implements Callable {
    public final Context context;
    public final FirebaseAnalyticsBridge bridge;

    public AppInstanceIdCall(Context context, FirebaseAnalyticsBridge bridge) {
        this.context = context;
        this.bridge = bridge;
    }

    @Override
    public final Object call() {
        return bridge.callMeasurementMethod(context, "getAppInstanceId");
    }
}

package app.ads3;

import java.util.concurrent.Callable;

/**
 * Reads the app instance id from the analytics session that the bridge holds, for
 * FirebaseAnalyticsBridge.getAppInstanceId on its pool; null without a session or when the
 * session fails.
 */
public final class BridgeCall implements Callable {
    public final int kind;
    public final FirebaseAnalyticsBridge bridge;

    public BridgeCall(int kind, FirebaseAnalyticsBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object call() {
        synchronized (bridge.adEventRef) {
            SessionInterface session = (SessionInterface) bridge.adEventRef.get();
            if (session == null) {
                return null;
            }
            try {
                return session.getCallingPackage();
            } catch (Exception e) {
                bridge.handleFirebaseError("getAppInstanceId", false);
                return null;
            }
        }
    }
}

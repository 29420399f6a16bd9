package app.ads3;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The listeners of an app-open ad manager: the manager that owns them and the app event callback.
 * Once the load is cancelled it is reset and tells no one any more.
 */
public final class AdLoaderBridge {
    public final AtomicReference<AdLoaderSession> owner = new AtomicReference<>();
    public final AtomicReference<PlayerCallback> callback = new AtomicReference<>();

    public void reset() {
        callback.set(null);
    }

    /** A load that could not start: logged, since the manager has no load callback yet. */
    public void notifyFailure(AdError error) {
        AdLog.error("Ad load failed: " + error.errorCode);
    }
}

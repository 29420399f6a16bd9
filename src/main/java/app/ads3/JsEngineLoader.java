/*
 * Listener that completes a pending JS engine load when the engine emits its event. Under the
 * holder's lock, and only while the pending load's status is neither -1 nor 1, it resets the
 * holder state and detaches the /log and /result listeners. It then completes the load's future
 * with the engine and stores the load as the holder's result.
 */
package app.ads3;

import java.util.Map;

import app.ads2.AdsLog;

public final class JsEngineLoader implements EventListener2 {
    public final AdLoaderHolder state;
    public final PendingLoad statusChecker;
    public final Service2 jsInterface;

    @Override
    public final void handle(Object emitter, Map data) {
        MediationRegistry jsService = (MediationRegistry)emitter;
        AdLoaderHolder holder = this.state;
        synchronized(holder.lock) {
            // With status -1 or 1 the call does nothing: the listeners, the future and the holder
            // are all left as they were.
            if (this.statusChecker.getStatus() != -1 && this.statusChecker.getStatus() != 1) {
                this.state.state = 0;
                MediationRegistry registry = this.jsInterface;
                // The listeners are removed before the future completes, so code woken by
                // completion sees the engine without these two handlers.
                registry.removeListener("/log", AdUrlHelper.signalStore);
                registry.removeListener("/result", AdUrlHelper.measurementHelper);
                ContentTask future = this.statusChecker;
                ((ResultListener)future.target).set(this.jsInterface);

                this.state.loadedResult = this.statusChecker;
                AdsLog.logMessage("Successfully loaded JS Engine.");
            }
        }
    }

    public JsEngineLoader(final AdLoaderHolder state, final PendingLoad statusChecker, final WebViewWrapper jsInterface) {
        super();
        this.state = state;
        this.statusChecker = statusChecker;
        this.jsInterface = jsInterface;
    }
}

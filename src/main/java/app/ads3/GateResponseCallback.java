package app.ads3;

import android.os.SystemClock;

import app.ads2.GenericWorker;

/**
 * What a ResponseGate makes of its preload: the ad the network load gave is counted in the ad
 * store's window for the request's key and handed on, with the request component it was loaded
 * with, as the preloaded ad a later load may claim.
 */
public final class GateResponseCallback implements Transformer {
    public final ResponseGate gate;
    public final GenericWorker owner;
    public final AdConfigHolder session;
    public final ExecutorProvider request;

    public GateResponseCallback(ResponseGate gate, GenericWorker owner, AdConfigHolder session, ExecutorProvider request) {
        this.gate = gate;
        this.owner = owner;
        this.session = session;
        this.request = request;
    }

    @Override
    public final Object apply(Object value) {
        UrlLoadResult result = (UrlLoadResult) value;
        synchronized (session) {
            RequestWindow window = (RequestWindow) session.adRequests.get(request.getScheduler());
            if (window == null) {
                window = new RequestWindow(session.settings.timeout * 1000L);
                session.adRequests.put(request.getScheduler(), window);
            }
            window.entries.add(SystemClock.elapsedRealtime());
        }
        CachedResponse component = (CachedResponse) ((NetworkFetcher) owner.state).getResult();
        return new PreloadedAd(component, (FirstData) result.ad, result.request);
    }
}

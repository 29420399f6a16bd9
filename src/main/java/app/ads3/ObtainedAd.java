package app.ads3;

import app.util.FutureUtils;

/** A session on the JS engine that PendingLoad.obtain hands out; target completes with its token. */
public final class ObtainedAd {
    public final Dispatcher2<Object> target = new Dispatcher2<>();

    /** Calls onSuccess with the session token, or onFailure if the engine fails to load. */
    public final void addListener(ResultCallback8 onSuccess, Listener3 onFailure) {
        FutureUtils.addCallback(target, new UnmodifiableMapHolder(onSuccess, onFailure), ThreadPools.immediateExecutor);
    }
}

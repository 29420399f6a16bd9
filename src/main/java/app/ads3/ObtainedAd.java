package app.ads3;

import app.util.FutureUtils;

/** A session on the JS engine that PendingLoad.obtain hands out; target completes with its token. */
public final class ObtainedAd {
    public final Dispatcher2<Object> target = new Dispatcher2<>();

    /** Calls onSuccess with the session token, or onFailure with the reason if the engine fails to load. */
    public final void addListener(ResultCallback8 onSuccess, ResponseCallback2 onFailure) {
        FutureUtils.addCallback(target, new UnmodifiableMapHolder(onSuccess, () -> onFailure.onFailure("The JS engine failed to load.")), ThreadPools.immediateExecutor);
    }
}

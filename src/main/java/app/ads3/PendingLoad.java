package app.ads3;

import java.util.concurrent.Executor;

import app.util.FutureUtils;

/**
 * The JS engine while it loads: target completes with the engine, a WebViewWrapper. Its status is
 * 0 while loading, 1 once loaded and -1 once the load failed or the engine was marked destroyable.
 */
public final class PendingLoad extends ContentTask {
    public int status;

    public PendingLoad() {
        super(new ResultListener());
        addCallbacks(engine -> setStatus(1), () -> setStatus(-1));
    }

    public final synchronized void setStatus(int status) {
        // A failed or destroyable load stays so.
        if (this.status != -1) {
            this.status = status;
        }
    }

    public final synchronized int getStatus() {
        return status;
    }

    /** Calls onLoaded with the engine once it has loaded, on executor; a failed load calls nothing. */
    public final void fetch(ResultCallback8 onLoaded, Executor executor) {
        FutureUtils.addCallback((ResultListener) target, new UnmodifiableMapHolder(onLoaded, () -> { }), executor);
    }

    /** Calls onLoaded with the engine once it has loaded, or onFailed if the load fails. */
    public final void addCallbacks(ResultCallback8 onLoaded, Listener3 onFailed) {
        FutureUtils.addCallback((ResultListener) target, new UnmodifiableMapHolder(onLoaded, onFailed), ThreadPools.immediateExecutor);
    }

    public final void fail(Throwable error) {
        ((ResultListener) target).setException(error);
    }

    /** A session on the engine: it completes with the engine's session token once it has loaded. */
    public final ObtainedAd obtain() {
        ObtainedAd session = new ObtainedAd();
        addCallbacks(engine -> session.target.set(((Service2) engine).getStatus()),
                () -> session.target.setException(new IllegalStateException("The JS engine failed to load.")));
        return session;
    }

    /** The engine is no longer handed out: once loaded it is stopped (AdLoadCallback2). */
    public final void markDestroyable() {
        synchronized (this) {
            status = -1;
        }
        fetch(new AdLoadCallback2(), ThreadPools.immediateExecutor);
    }
}

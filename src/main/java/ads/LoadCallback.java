package ads;

/**
 * Runs once a deferred ad request's setup future completes (DeferredRequestHandler). Kind 2 is the
 * only kind: its target is the request's Signal, a token with nothing to release.
 */
public final class LoadCallback implements Runnable {
    public final int kind;
    public final Object target;

    public LoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }
}

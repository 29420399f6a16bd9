package app.ads3;

/** A task on a CacheState's executor; kind 0 (ChainRunnable's, the only one) refreshes the cache state. */
public final class CacheStateTask implements Runnable {
    public final int kind;
    public final Object target;

    public CacheStateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((CacheState) this.target).refresh();
    }
}

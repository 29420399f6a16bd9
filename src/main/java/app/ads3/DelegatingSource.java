/*
 * Forwarding wrapper around a SimplePlayer built from a SourceBuilder. Every overridden method
 * calls await on the BooleanLatch before it touches inner and then delegates to it. The latch is
 * opened only at the end of the constructor.
 */
package app.ads3;

@Deprecated
public final class DelegatingSource extends BaseHolder2 {

    public final BooleanLatch lock = new BooleanLatch();
    public final SimplePlayer inner;

    public DelegatingSource(SourceBuilder builder) {
        // The new SimplePlayer is given this wrapper while the wrapper is still being constructed,
        // so inner is not yet assigned during that call.
        try {
            this.inner = new SimplePlayer(builder, this);
        } finally {
            // The finally block opens the latch even when the SimplePlayer constructor throws; the
            // exception still propagates and no wrapper is returned.
            this.lock.open();
        }
    }

    @Override
    public final boolean isClosed() {
        this.lock.await();
        return this.inner.isClosed();
    }

    @Override
    public final int getIndex() {
        this.lock.await();
        return this.inner.getIndex();
    }

    @Override
    public final Snapshot getSnapshot() {
        this.lock.await();
        return this.inner.getSnapshot();
    }

    @Override
    public final void reset() {
        this.lock.await();
        // reset and clear behave the same here, because both call resetInternal on inner.
        this.inner.resetInternal();
    }

    @Override
    public final Timeline getSettings() {
        this.lock.await();
        return this.inner.getSettings();
    }

    @Override
    public final boolean isEnabled() {
        this.lock.await();
        return this.inner.isEnabled();
    }

    @Override
    public final void clear() {
        this.lock.await();
        this.inner.resetInternal();
    }

    @Override
    public final int getCount() {
        this.lock.await();
        return this.inner.getCount();
    }

    @Override
    public final long getTimeout() {
        this.lock.await();
        return this.inner.getTimeout();
    }

    @Override
    public final long getDeadline() {
        this.lock.await();
        return this.inner.getDeadline();
    }

    @Override
    public final int getLimit() {
        this.lock.await();
        return this.inner.getLimit();
    }

    @Override
    public final long getInterval() {
        this.lock.await();
        return this.inner.getInterval();
    }

    @Override
    public final int getRetries() {
        this.lock.await();
        return this.inner.getRetries();
    }

    @Override
    public final int getPriority() {
        this.lock.await();
        return this.inner.getPriority();
    }

    @Override
    public final int getCapacity() {
        this.lock.await();
        return this.inner.getCapacity();
    }
}

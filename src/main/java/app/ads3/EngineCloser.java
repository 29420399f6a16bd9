package app.ads3;

import ads.client.Disposable;

/**
 * Dispose releases the owner's engine, read at the time of the call.
 */
public final class EngineCloser implements Disposable {
    public final ComponentContainer owner;

    @Override
    public final void dispose() {
        this.owner.engine.release();
    }

    public EngineCloser(final ComponentContainer owner) {
        super();
        this.owner = owner;
    }
}

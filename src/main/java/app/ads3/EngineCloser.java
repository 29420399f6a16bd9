/*
 * Disposable hook that, when disposed, releases the engine held by the given EngineRef.
 */
package app.ads3;

public final class EngineCloser implements BaseObservable {
    public final EngineRef owner;

    @Override
    public final void dispose() {
        this.owner.engine.release();
    }

    public EngineCloser(final EngineRef owner) {
        super();
        this.owner = owner;
    }
}

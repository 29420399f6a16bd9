/*
 * Captures a request, a callback and a tagged value so that a load failure can be logged later. It
 * passes all three to the static AdapterAdLoader.logLoadFailure whenever some executor runs it.
 */
package app.ads3;

public final class DeferredUpdate implements Runnable {
    public final AdResponse callback;
    public final Logger2 request;
    public final StorageDependencies player;
    public final TaggedValue listener;

    public DeferredUpdate(StorageDependencies storageDependencies, Logger2 loadControl, AdResponse callback, TaggedValue taggedValue) {
        this.player = storageDependencies;
        this.request = loadControl;
        this.callback = callback;
        this.listener = taggedValue;
    }

    @Override
    public final void run() {
        AdapterAdLoader adapterAdLoader = this.player.repository;
        AdapterAdLoader.logLoadFailure(this.request, this.callback, this.listener);
    }
}

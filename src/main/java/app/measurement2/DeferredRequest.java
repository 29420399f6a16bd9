/*
 * Captures a key, suffix and value so that a storage fetch can be run later as a Callable,
 * returning whatever the owner's storage fetch yields.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class DeferredRequest implements Callable {
    public final String key;
    public final MeasurementService owner;
    public final String suffix;
    public final String value;

    public DeferredRequest(MeasurementService owner, String key, String suffix, String value) {
        this.owner = owner;
        this.key = key;
        this.suffix = suffix;
        this.value = value;
    }

    @Override
    public final Object call() {
        // The helper is initialised before its storage field is read and prepared, so the fetch
        // runs on a set-up store.
        this.owner.helper.init();
        AppStorage storage = this.owner.helper.storage;
        ComponentContext.prepare(storage);
        return storage.fetch(this.key, this.suffix, this.value);
    }
}

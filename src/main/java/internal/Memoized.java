package internal;

import app.proto.ValueSupplier;

/**
 * Asks its source once, on the first get, and hands out that value from then on.
 */
public final class Memoized implements ValueSupplier {
    public final ValueSupplier source;
    private volatile boolean initialized;
    private Object value;

    public Memoized(ValueSupplier source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = source.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}

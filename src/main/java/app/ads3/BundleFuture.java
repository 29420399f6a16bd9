package app.ads3;

import android.os.Bundle;

/**
 * A future completed when it is made (with its value) or when a bundle is delivered.
 */
public class BundleFuture<V> extends ChainedFuture<V> {
    public static final BundleFuture NULL = new BundleFuture<>(null);

    public BundleFuture() {
    }

    public BundleFuture(V value) {
        set(value);
    }

    @SuppressWarnings("unchecked")
    public void deliverBundle(Bundle bundle) {
        set((V) bundle);
    }
}

package app.ads3;

import java.lang.ref.WeakReference;

/**
 * Holds a weak reference for WeakReferenceSupplier to hand on.
 */
public final class ReferenceHolder {
    public final WeakReference reference;

    public ReferenceHolder(WeakReference reference) {
        this.reference = reference;
    }
}

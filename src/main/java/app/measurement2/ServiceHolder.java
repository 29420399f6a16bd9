/*
 * Holds a SourceHeader that must be non-null when constructed.
 */
package app.measurement2;

import app.ads3.Preconditions;

public final class ServiceHolder {
    public final SourceHeader delegate;

    public ServiceHolder(SourceHeader wrapped) {
        Preconditions.checkNotNull(wrapped);
        this.delegate = wrapped;
    }
}

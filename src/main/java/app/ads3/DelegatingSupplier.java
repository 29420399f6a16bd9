/*
 * Returns one of two values chosen by kind: kind 0 reads ServiceLocator's services and ignores
 * payload. Any other kind treats payload as EventSets.
 */
package app.ads3;

import app.core.ServiceLocator;

public final class DelegatingSupplier implements ProviderContract {
    public final int kind;
    public final Object payload;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ServiceLocator.instance.services;
            default:
                // A payload that isn't an EventSets throws ClassCastException here.
                return ((EventSets) payload).hiddenEvents;
        }
    }

    public DelegatingSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}

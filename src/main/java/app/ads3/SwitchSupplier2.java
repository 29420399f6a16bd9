/*
 * Supplies one of four values according to the kind fixed at construction: 0 gives the locator's
 * adConfig, 1 a new GestureHandler built from the provider payload, 2 a view holder's view, and
 * any other kind the payload's errorEvents. The payload is cast per kind, so it must match that
 * kind.
 */
package app.ads3;

import app.core.ServiceLocator;

public final class SwitchSupplier2 implements ProviderContract {
    public final int kind;
    public final Object payload;

    public SwitchSupplier2(int i, Object obj) {
        kind = i;
        payload = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ServiceLocator.instance.adConfig;
            case 1:
                return new GestureHandler((ServiceBundle) ((Provider3) payload).get());
            case 2:
                return ((ViewHolderInfo) payload).view;
            default:
                return ((EventSets) payload).errorEvents;
        }
    }
}

/*
 * Supplies the EventBridge stored in a Holder's value field, cast and passed through
 * Preconditions.checkProvidesNotNull; provide() delegates to get().
 */
package app.ads3;

import app.ads3.Holder;

public final class HolderSupplier implements Provider3 {
    public final Holder holder;

    public HolderSupplier(Holder holder) {
        this.holder = holder;
    }

    public final EventBridge get() {
        Object value = this.holder.value;
        EventBridge eventBridge = (EventBridge) value;
        Preconditions.checkProvidesNotNull(eventBridge);
        return eventBridge;
    }

    public final Object provide() {
        return get();
    }
}

/*
 * Collects a context, a session id and a client state, then builds a ComponentFactory tied to the
 * parent ServiceRegistry.
 */
package app.ads3;

import android.content.Context;

import ads.client.ParcelableItemA;

public final class SessionBuilder {
    public Context context;
    public ParcelableItemA clientState;
    public final ServiceRegistry parent;
    public String sessionId;

    public SessionBuilder(ServiceRegistry serviceRegistry) {
        this.parent = serviceRegistry;
    }

    public final ComponentFactory build() {
        // Each required field is passed with its type to Preconditions.checkFieldSet before the
        // factory is created.
        Preconditions.checkFieldSet(Context.class, this.context);
        Preconditions.checkFieldSet(String.class, this.sessionId);
        Preconditions.checkFieldSet(ParcelableItemA.class, this.clientState);
        return new ComponentFactory(this.parent, this.context, this.sessionId, this.clientState);
    }
}

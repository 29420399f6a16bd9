/*
 * Forwards every onEvent call unchanged to the wrapped EventListener. Its identity is the
 * listener's identity hash, so two stubs around the same listener report equal identities.
 */
package app.proto;

import android.os.Bundle;

import app.measurement2.EventListener;

final public class EventServiceStub extends IEventSinkStub {
    public final EventListener delegate;

    public EventServiceStub(EventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        delegate.onEvent(timestamp, params, origin, name);
    }

    @Override
    public final int getIdentity() {
        return System.identityHashCode(delegate);
    }
}

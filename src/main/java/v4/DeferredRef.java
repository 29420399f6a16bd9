package v4;

import app.ads3.Provider3;

/**
 * A provider whose delegate is set after it is handed out, so that two providers can refer to
 * each other.
 */
public final class DeferredRef implements Provider3 {
    public Provider3 delegate;

    @Override
    public final Object get() {
        return delegate.get();
    }
}

package app.adapter;

import play.core.protocol.Provider2;

/** An adapter that does nothing; as a provider it provides itself. */
public final class NoOpAdapter implements Provider2 {
    @Override
    public Object get() {
        return this;
    }
}

package app.measurement2;

import android.content.Context;

import credits.UpdateManager;
import play.core.protocol.Provider2;

/** Provides a new update manager, which asks the Play Store about updates, for the context. */
public final class SafeCallback implements Provider2 {
    public final Provider2 contextProvider;

    public SafeCallback(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new UpdateManager((Context) contextProvider.get());
    }
}

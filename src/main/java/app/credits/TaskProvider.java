package app.credits;

import android.content.Context;

import credits.UpdateManager;
import play.core.protocol.Provider2;

/**
 * Provides the manager for local testing of updates. This app has no local test double, so it is
 * an update manager for the context as well.
 */
public final class TaskProvider implements Provider2 {
    public final Provider2 contextProvider;

    public TaskProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new UpdateManager((Context) contextProvider.get());
    }
}

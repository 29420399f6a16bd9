package session;

import android.util.Log;

import callback.Callbacks;
import callback.ValueProvider;

/** Hands the NativeSession to the deferring session once it becomes available. */
public final class SessionListener implements Callbacks.Callback {
    public final DeferringSession session;

    public SessionListener(DeferringSession session) {
        this.session = session;
    }

    @Override
    public final void accept(ValueProvider valueProvider) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        this.session.delegate.set((NativeSession) valueProvider.get());
    }
}

package api.signin.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells its listeners when the app goes to the background (its UI is hidden) and when it comes
 * back (an activity is created or resumed).
 */
public final class ServiceLauncher implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ServiceLauncher INSTANCE = new ServiceLauncher();

    public final AtomicBoolean inBackground = new AtomicBoolean();
    /**
     * Set once the state was looked at or changed.
     */
    public final AtomicBoolean checked = new AtomicBoolean();
    public final ArrayList<Callback> listeners = new ArrayList<>();
    public boolean registered = false;

    public interface Callback {
        void onStateChanged(boolean inBackground);
    }

    private void notifyListeners(boolean background) {
        synchronized (INSTANCE) {
            for (Callback listener : listeners) {
                listener.onStateChanged(background);
            }
        }
    }

    private void onForeground() {
        boolean wasBackground = inBackground.compareAndSet(true, false);
        checked.set(true);
        if (wasBackground) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onForeground();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        onForeground();
    }

    @Override
    public final void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN && inBackground.compareAndSet(false, true)) {
            checked.set(true);
            notifyListeners(true);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }
}

package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activity that is in front, from the application's lifecycle callbacks, and the
 * listeners that want to know about the app's activities.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /** Told when a fragment host is attached. */
    public interface AttachListener {
    }

    /** Told when a fragment host's context is ready. */
    public interface ContextListener {
    }

    public final Object lock = new Object();
    public final Object listenersLock = new Object();
    public final List<Object> listeners = new ArrayList<>();
    public Activity activity;
    public Application application;
    public boolean initialized;
    public long startTime;

    public void setActivity(Activity activity) {
        synchronized (lock) {
            this.activity = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            if (this.activity == activity) {
                this.activity = null;
            }
        }
    }
}

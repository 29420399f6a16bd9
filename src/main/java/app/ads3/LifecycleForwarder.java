/*
 * Forwards each of the seven activity lifecycle events to a callbacks object that it holds only
 * weakly, so registering this forwarder with the Application does not keep that object alive. Once
 * the object has been garbage collected, the next event unregisters the forwarder from the
 * application and sets a flag so this happens only once. Any exception thrown while forwarding or
 * unregistering is logged and not passed back to the framework.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so the target can be collected while the application still holds this forwarder; a null
     * get() means there is no target any more, and forwarding stops.
     */
    public final WeakReference callbacksRef;
    /**
     * Kept strongly because unregistering still needs it after the target is gone.
     */
    public final Application application;

    /**
     * Guards against unregistering more than once when events keep arriving after the target was
     * collected.
     */
    public boolean unregistered = false;

    /**
     * The constructor does not register the forwarder; the application passed here is the one it
     * later unregisters from.
     */
    public LifecycleForwarder(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacksRef = new WeakReference(callbacks);
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every callback follows this shape: read the reference once into a local so it cannot be
        // cleared between the null check and the call, forward when present, otherwise unregister
        // once.
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityCreated(activity, savedInstanceState);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception error) {
            // Logged rather than rethrown, so a failing target does not push an exception into the
            // activity lifecycle dispatch.
            AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", error);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityDestroyed(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception error) {
            AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", error);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityPaused(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception error) {
            AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", error);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityResumed(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception error) {
            AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", error);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle save) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivitySaveInstanceState(activity, save);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception error) {
            AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", error);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityStarted(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception error) {
            AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", error);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityStopped(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception error) {
            AdLog.errorWithThrowable("Error while dispatching lifecycle callback.", error);
        }
    }
}

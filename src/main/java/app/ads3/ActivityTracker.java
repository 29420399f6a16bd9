/*
 * Tracks the activity currently in front by registering one shared ActivityCallbacks object with
 * the Application's lifecycle callbacks. Every read and write of the tracker and the started flag
 * happens under the one lock object. A listener added through addListener can create the callbacks
 * object before register runs, and register then reuses that same object. getTopActivity returns
 * null until some call has created the callbacks object.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ActivityTracker {

    /**
     * Created lazily by whichever of register or addListener runs first, and reused after that.
     */
    @GuardedBy("activityTrackerLock")
    public ActivityCallbacks tracker = null;

    /**
     * Set only after a successful registration. When the Application cast fails, the flag stays
     * false, so a later register call tries again.
     */
    @GuardedBy("activityTrackerLock")
    public boolean started = false;
    public final Object lock = new Object();

    /**
     * Returns the activity held by the callbacks, or null when no callbacks object exists yet.
     */
    public final Activity getTopActivity() {
        synchronized (this.lock) {
            ActivityCallbacks activityCallbacks = this.tracker;
            if (activityCallbacks == null) {
                return null;
            }
            return activityCallbacks.activity;
        }
    }

    public final void register(Context context) {
        synchronized (this.lock) {
            if (!this.started) {
                // Falls back to the given context when it has no application context, so a context
                // that is itself an Application still works.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                if (application == null) {
                    AdLog.warn("Can not cast Context to Application");
                    return;
                }
                if (this.tracker == null) {
                    this.tracker = new ActivityCallbacks();
                }
                ActivityCallbacks activityCallbacks = this.tracker;
                // Guards against registering the same callbacks object twice, even if the started
                // flag is ever reset.
                if (!activityCallbacks.initialized) {
                    application.registerActivityLifecycleCallbacks(activityCallbacks);
                    // Seeds the current activity when register is called from an Activity, because
                    // callbacks for that activity may already have fired before registration.
                    if (context instanceof Activity) {
                        activityCallbacks.setActivity((Activity) context);
                    }
                    activityCallbacks.application = application;
                    activityCallbacks.startTime = (Long) ads.client.AdsServices.INSTANCE.rpService.get(Flags.TRACKER_START_TIME);
                    activityCallbacks.initialized = true;
                }
                this.started = true;
            }
        }
    }

    public final void addListener(Scheduler scheduler) {
        synchronized (this.lock) {
            if (this.tracker == null) {
                this.tracker = new ActivityCallbacks();
            }
            ActivityCallbacks activityCallbacks = this.tracker;
            // Lock order is lock first, then listenersLock. Any code that takes both must take
            // them in this order.
            synchronized (activityCallbacks.listenersLock) {
                activityCallbacks.listeners.add(scheduler);
            }
        }
    }
}

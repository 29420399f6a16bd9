/*
 * Tracks whether one weakly held view is really visible by folding several checks into a bit set
 * and recording when that set last changed. View attach and detach events, layout and scroll
 * callbacks from the view's tree, and activity lifecycle callbacks lead to updateVisibility().
 * Listeners and a receiver for screen-on, screen-off and user-present broadcasts are registered
 * when the view is attached or has a window. They are removed when the view detaches or is
 * replaced through setView. Activity callbacks can force a window visibility for the activity that
 * owns the view; attach and detach clear it.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import ads.client.DispatchTask;

public final class VisibilityTracker implements View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener,
        Application.ActivityLifecycleCallbacks {

    /**
     * Posts DispatchTask(4, this) to the main looper on detach and on activity resume. It is
     * shared by every instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context appContext;
    public final AppInfoProvider config;
    public final PowerManager powerManager;
    public final KeyguardManager keyguardManager;
    public WeakReference viewRef;
    public ActionReceiver receiver;
    public Application application;
    public LifecycleForwarder lifecycleCallbacks;
    /**
     * Remembers the observer the listeners were added to, so they can be removed from it even if
     * the view's current observer differs.
     */
    public WeakReference observerRef;
    /**
     * Holds the last computed bit set; -1 means it has not been computed yet or the view is gone.
     * The largest possible value, 0x7F, fits in a byte.
     */
    public byte visibilityFlags = -1;
    /**
     * -1 means no override. Any other value is a View visibility constant set by activity
     * callbacks for the activity that owns the tracked view.
     */
    public int forcedWindowVisibility = -1;
    /**
     * Encoding: -3 means no view, -2 means a view is set but not yet evaluated, 0 or above is the
     * elapsedRealtime when the flags became 0, and -3 minus the flags applies while the view is
     * not visible.
     */
    public long visibilityChangeTime = -3L;

    /**
     * Only an Application context gets lifecycle callbacks. Otherwise application stays null and
     * activity events are never received.
     */
    public VisibilityTracker(Context context, AppInfoProvider config) {
        appContext = context.getApplicationContext();
        this.config = config;
        powerManager = (PowerManager) appContext.getSystemService("power");
        keyguardManager = (KeyguardManager) appContext.getSystemService("keyguard");
        if (appContext instanceof Application) {
            application = (Application) appContext;
            lifecycleCallbacks = new LifecycleForwarder(application, this);
        }
        // setView(null) initializes viewRef, so later null checks see a reference that holds null
        // rather than a null field.
        setView(null);
    }

    /**
     * Overrides window visibility only when the activity's decor view shares the tracked view's
     * root, so events from other activities are ignored. peekDecorView does not create a decor
     * view that is missing.
     */
    public final void setActivityVisibility(Activity activity, int visibility) {
        if (viewRef == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.peekDecorView();
        View view = getView();
        if (view != null && decorView != null && view.getRootView() == decorView.getRootView()) {
            forcedWindowVisibility = visibility;
        }
    }

    /**
     * Detaches from the previous view before switching. Listeners are registered at once only if
     * the new view has a window token or its window visibility is not GONE (8); otherwise the
     * attach callback registers them later.
     */
    public final void setView(View view) {
        View oldView = getView();
        if (oldView != null) {
            oldView.removeOnAttachStateChangeListener(this);
            unregisterListeners(oldView);
        }
        viewRef = new WeakReference(view);
        if (view != null) {
            if (view.getWindowToken() != null || view.getWindowVisibility() != 8) {
                registerListeners(view);
            }
            view.addOnAttachStateChangeListener(this);
            visibilityChangeTime = -2L;
        } else {
            visibilityChangeTime = -3L;
        }
    }

    public final View getView() {
        WeakReference ref = viewRef;
        return ref != null ? (View) ref.get() : null;
    }

    /**
     * Tree listeners are added only while the observer is alive. The broadcast receiver is created
     * and registered only if none is held. A failure to register lifecycle callbacks is ignored.
     */
    public final void registerListeners(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observerRef = new WeakReference(observer);
            observer.addOnScrollChangedListener(this);
            observer.addOnGlobalLayoutListener(this);
        }
        if (receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            receiver = new ActionReceiver(this);
            appContext.registerReceiver(receiver, filter);
        }
        if (application != null) {
            try {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Removes listeners from both the remembered observer and the view's current one, because a
     * view's tree observer can change after registration. Each step swallows its own exceptions,
     * so one failure does not skip the rest.
     */
    public final void unregisterListeners(View view) {
        try {
            if (observerRef != null) {
                ViewTreeObserver observer = (ViewTreeObserver) observerRef.get();
                if (observer != null && observer.isAlive()) {
                    observer.removeOnScrollChangedListener(this);
                    observer.removeGlobalOnLayoutListener(this);
                }
                observerRef = null;
            }
        } catch (Exception e) {
        }
        try {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnScrollChangedListener(this);
                viewTreeObserver.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e2) {
        }
        if (receiver != null) {
            try {
                appContext.unregisterReceiver(receiver);
            } catch (Exception e3) {
            }
            receiver = null;
        }
        if (application != null) {
            try {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception e4) {
            }
        }
    }



    @Override
    public final void onViewAttachedToWindow(View v) {
        // Clearing the override lets the window's real visibility apply again.
        forcedWindowVisibility = -1;
        registerListeners(v);
        updateVisibility();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Visibility is recomputed and a DispatchTask is posted before the listeners are removed,
        // so this final state is still recorded.
        forcedWindowVisibility = -1;
        updateVisibility();
        mainHandler.post(new DispatchTask(4, this));
        unregisterListeners(v);
    }

    @Override
    public final void onGlobalLayout() {
        updateVisibility();
    }

    @Override
    public final void onScrollChanged() {
        updateVisibility();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setActivityVisibility(activity, View.VISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        setActivityVisibility(activity, View.VISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setActivityVisibility(activity, View.VISIBLE);
        updateVisibility();
        mainHandler.post(new DispatchTask(4, this));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pausing forces INVISIBLE until a later create, start or resume, or an attach or detach,
        // changes it.
        setActivityVisibility(activity, View.INVISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        updateVisibility();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        updateVisibility();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        updateVisibility();
    }

    /**
     * Builds the bit set from scratch on each call and changes the timestamp only when the set
     * differs from the last result. Repeated callbacks with an unchanged state keep the earlier
     * time.
     */
    public final void updateVisibility() {
        View view;
        if (viewRef == null) {
            return;
        }
        view = getView();
        if (view == null) {
            // A collected view resets the tracker to the no-view state.
            visibilityChangeTime = -3L;
            visibilityFlags = -1;
            return;
        }
        int flags = 0;
        // Bit 1 means the view itself is not VISIBLE (0); bit 2 means it or an ancestor is hidden
        // or it is detached.
        if (view.getVisibility() != 0) {
            flags = 1;
        }
        if (!view.isShown()) {
            flags |= 2;
        }
        if (powerManager != null) {
            boolean isScreenOn;
            isScreenOn = powerManager.isScreenOn();
            if (!isScreenOn) {
                flags |= 4;
            }
        }
        // The keyguard bit is computed only when checkKeyguard is false and the keyguard restricts
        // input.
        if (!config.checkKeyguard) {
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                Context ctx;
                boolean found;
                Window window;
                Activity activity = null;
                View rootView = view.getRootView();
                if (rootView == null) {
                    rootView = view;
                }
                ctx = rootView.getContext();
                int depth = 0;
                found = false;
                // Unwraps at most 10 ContextWrapper layers looking for the Activity, and stops at
                // the first one found.
                while (ctx instanceof ContextWrapper) {
                    if (!found && depth < 10) {
                        if (ctx instanceof Activity) {
                            activity = (Activity) ctx;
                            found = true;
                        } else {
                            ctx = ((ContextWrapper) ctx).getBaseContext();
                            depth++;
                        }
                    } else {
                        break;
                    }
                }
                // Bit 8 is set unless the owning activity's window allows showing over the lock
                // screen; finding no activity also sets it.
                if (activity != null) {
                    window = activity.getWindow();
                    WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
                    // 0x80000 is FLAG_SHOW_WHEN_LOCKED
                    if (params == null || (params.flags & 0x80000) == 0) {
                        flags |= 8;
                    }
                } else {
                    flags |= 8;
                }
            }
        }
        // Bits 0x10 and 0x20 mean no part of the view is visible on screen or within its own
        // clipped bounds.
        if (!view.getGlobalVisibleRect(new Rect())) {
            flags |= 0x10;
        }
        if (!view.getLocalVisibleRect(new Rect())) {
            flags |= 0x20;
        }
        int visibility = view.getWindowVisibility();
        int fv_ = forcedWindowVisibility;
        // A forced value replaces the window's own visibility. For example, after onActivityPaused
        // it is INVISIBLE (4), so bit 0x40 is set.
        if ((fv_ != -1 ? fv_ : visibility) != View.VISIBLE) {
            flags |= 0x40;
        }
        if (visibilityFlags != flags) {
            visibilityFlags = (byte) flags;
            // Example: flags 0 stores the current elapsedRealtime, while flags 0x41 stores -3 - 65
            // = -68. Nonzero flags give -4 through -130, so they stay distinct from -2 and -3.
            visibilityChangeTime = flags == 0 ? SystemClock.elapsedRealtime() : (-3L - (long) flags);
        }
    }
}

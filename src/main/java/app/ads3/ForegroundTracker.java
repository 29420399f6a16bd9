package app.ads3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.Collections;
import java.util.Iterator;

/**
 * Monitors activity lifecycle events to determine foreground and background states.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks
{
    /**
     * One shared tracker receives every lifecycle callback and holds the state that views are told
     * about.
     */
    @SuppressLint("StaticFieldLeak")
    public static final ForegroundTracker instance = new ForegroundTracker();

    // Set while the app is in the background.
    public boolean foreground;

    public boolean registered;

    public Config callback;

    /**
     * Notifies each tracked view of the current foreground or background state.
     */
    public final void notifyStateChanged()
    {
        // The flag is read once so every view in this pass gets the same state.
        boolean foreground = this.foreground;
        for (Iterator iterator = Collections.unmodifiableCollection(ListHolder.instance.items).iterator();
             iterator.hasNext();)
        {
            TrackedView entry = (TrackedView) iterator.next();

            ViewState viewState = entry.state;
            // Views whose reference has been cleared are skipped rather than messaged.
            if ((viewState.viewRef.get() != null) == true)
            {
                // A true flag means backgrounded, so the mapping is inverted: false sends
                // "foregrounded".
                String state = true != foreground ? "foregrounded" : "backgrounded";
                WebBridge.sendMessage(viewState.getView(), "setState", state);
            }
        }
    }

    /**
     * Updates the tracked state. If it changed and the tracker is registered, the tracked views are
     * notified and, when a callback is set, view processing is either scheduled or its pending task
     * is cancelled.
     *
     * @param foreground {@code true} once the application has moved to the background;
     *                   {@code false} when an activity starts.
     */
    public final void setForeground(boolean foreground)
    {
        // Only a real change does anything, so repeated start or stop events cause no extra
        // messages.
        if (this.foreground != foreground)
        {
            this.foreground = foreground;
            // Before registration the flag still changes, but no view is notified and processing
            // is left alone.
            if (registered)
            {
                notifyStateChanged();
                if (callback != null)
                {
                    // Coming to the foreground restarts view processing. Going to the background
                    // cancels the pending task and clears the handler so processing can be
                    // scheduled again later.
                    if (!foreground)
                    {
                        ViewTracker.INSTANCE.getClass();
                        ViewTracker.scheduleProcessing();
                        return;
                    }
                    ViewTracker.INSTANCE.getClass();
                    Handler pollHandler = ViewTracker.pollHandler;
                    if (pollHandler != null)
                    {
                        pollHandler.removeCallbacks(ViewTracker.delayedTask);
                        ViewTracker.pollHandler = null;
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle)
    {
    }

    @Override
    public final void onActivityDestroyed(Activity activity)
    {
    }

    @Override
    public final void onActivityPaused(Activity activity)
    {
    }

    @Override
    public final void onActivityResumed(Activity activity)
    {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
    }

    @Override
    public final void onActivityStarted(Activity activity)
    {
        // Any activity start counts as foreground right away.
        setForeground(false);
    }

    @Override
    public final void onActivityStopped(Activity activity)
    {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);

        // Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND; any other value counts as
        // backgrounded.
        boolean backgrounded = info.importance != 100;
        boolean backgroundLock = false;

        // An attached, visible view whose window still has focus keeps the app in the foreground,
        // even when the process importance says otherwise.
        for (Iterator iterator = Collections.unmodifiableCollection(ListHolder.instance.queue).iterator();
             (iterator.hasNext() == true);)
        {
            TrackedView entry = (TrackedView) iterator.next();
            if (entry.attached && !entry.hidden)
            {
                View view = (View) entry.viewRef.get();
                if (view != null && view.hasWindowFocus())
                {
                    backgroundLock = true;
                }
            }
        }

        setForeground(backgrounded && !backgroundLock);
    }
}

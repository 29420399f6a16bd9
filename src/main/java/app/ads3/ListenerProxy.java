/*
 * Forwards callbacks from five listener interfaces to whichever delegate is currently set in its
 * public fields, and does nothing when that delegate is null. Every method is synchronized on the
 * proxy, so forwarded calls never run at the same time as each other. The delegates can be
 * reassigned at any time to redirect later calls.
 */
package app.ads3;

import android.os.Bundle;

public final class ListenerProxy implements app.ads3.ClientState, BundleCallback2, t3.LifecycleCallbacks, EventCallback, t3.Dismissable {

    /**
     * Receives only onStateChanged.
     */
    public app.ads3.ClientState first;
    public BundleCallback2 bundleCallback;
    /**
     * Receives all six lifecycle callbacks, with onClosed passing its int through unchanged.
     */
    public t3.LifecycleCallbacks lifecycleCallbacks;
    public EventCallback eventCallback;
    /**
     * Read only by onDismiss, which dismisses its dialog directly instead of calling a method on
     * it.
     */
    public t3.Dismissable dismissListener;

    @Override
    public final synchronized void onStateChanged() {
        if (first != null) {
            first.onStateChanged();
        }
    }

    @Override
    public final synchronized void onClosed(int n) {
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onClosed(n);
        }
    }

    @Override
    public final synchronized void onShown() {
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onShown();
        }
    }

    @Override
    public final synchronized void onPaused() {
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onPaused();
        }
    }

    @Override
    public final synchronized void onHidden() {
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onHidden();
        }
    }

    @Override
    public final synchronized void onUserLeaving() {
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onUserLeaving();
        }
    }

    @Override
    public final synchronized void onResumed() {
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onResumed();
        }
    }

    @Override
    public final synchronized void onDismiss() {
        // The listener is cast to DismissController, so any other Dismissable type set here would
        // throw ClassCastException.
        if (dismissListener != null) {
            ((DismissController)dismissListener).dialog.dismiss();
        }
    }

    /**
     * The bundle and string are passed through unchanged, and nothing happens when no
     * bundleCallback is set.
     */
    @Override
    public final synchronized void handleBundle(Bundle bundle, String s) {
        if (bundleCallback != null) {
            bundleCallback.handleBundle(bundle, s);
        }
    }

    @Override
    public final synchronized void onEvent(String s, String s2) {
        if (eventCallback != null) {
            eventCallback.onEvent(s, s2);
        }
    }
}

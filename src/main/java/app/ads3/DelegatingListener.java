/*
 * Stands as one object for six callback interfaces and forwards each call to the matching delegate
 * field when that field is set; a null field makes the call a no-op. Every method is synchronized
 * on the instance, so forwarded calls never run at the same time as each other. onDismiss differs
 * from the rest: instead of forwarding, it casts its delegate to DismissController and dismisses
 * that controller's dialog directly.
 */
package app.ads3;

import android.os.Bundle;

import ads.client.CompletionListener;
import t3.Dismissable;
import t3.LifecycleListener;

public final class DelegatingListener implements CompletionListener, BundleCallback2, LifecycleListener, EventCallback,
        Dismissable, Task {
    /**
     * Public and assignable by callers. Each delegate is read into a local and checked for null on
     * every call.
     */
    public CompletionListener completion;
    public BundleCallback2 bundleCallback;
    public LifecycleListener lifecycle;
    public EventCallback eventCallback;
    public Dismissable dismissable;
    public Task task;

    /**
     * onStart, onStop, onDestroy, onResume, onPause and onProgress all go to the lifecycle
     * delegate.
     */
    @Override
    public final synchronized void onStart() {
        final LifecycleListener lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            lifecycle2.onStart();
        }
    }

    @Override
    public final synchronized void onStop() {
        final LifecycleListener lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            lifecycle2.onStop();
        }
    }

    @Override
    public final synchronized void onDestroy() {
        final LifecycleListener lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            lifecycle2.onDestroy();
        }
    }

    @Override
    public final synchronized void handleBundle(Bundle info, String tag) {
        final BundleCallback2 bundleCallback2 = this.bundleCallback;
        if (bundleCallback2 != null) {
            bundleCallback2.handleBundle(info, tag);
        }
    }

    @Override
    public final synchronized void onResume() {
        final LifecycleListener lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            lifecycle2.onResume();
        }
    }

    @Override
    public final synchronized void onDismiss() {
        final Dismissable dismissable2 = this.dismissable;
        if (dismissable2 != null) {
            // The dismissable delegate must be a DismissController, or this cast throws
            // ClassCastException. The delegate's own onDismiss is never called.
            final DismissController dismissController = (DismissController) dismissable2;
            dismissController.dialog.dismiss();
        }
    }

    @Override
    public final synchronized void onPause() {
        final LifecycleListener lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            lifecycle2.onPause();
        }
    }

    @Override
    public final synchronized void onEvent(String name, String data) {
        final EventCallback eventCallback2 = this.eventCallback;
        if (eventCallback2 != null) {
            eventCallback2.onEvent(name, data);
        }
    }

    @Override
    public final synchronized void onComplete() {
        final CompletionListener completionCallback = this.completion;
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }

    @Override
    public final synchronized void onProgress(int i) {
        final LifecycleListener lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            lifecycle2.onProgress(i);
        }
    }

    /**
     * The task runs while this object's lock is held, so a long-running task blocks every other
     * forwarded call until it returns.
     */
    @Override
    public final synchronized void run() {
        final Task task2 = this.task;
        if (task2 != null) {
            task2.run();
        }
    }
}

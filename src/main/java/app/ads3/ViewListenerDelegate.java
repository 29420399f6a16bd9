/*
 * Forwards dismiss, click and show events to a replaceable delegate and does nothing while it is
 * null. Every method holds the instance lock, matching the GuardedBy on delegate, so a writer that
 * also locks this object cannot swap the delegate during an event.
 */
package app.ads3;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

public final class ViewListenerDelegate
        implements app.core.ViewEventListener {
    @GuardedBy("this")
    public app.core.ViewEventListener delegate;

    @Override
    public final synchronized void onDismiss() {
        app.core.ViewEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onDismiss();
        }
    }

    @Override
    public final synchronized void onViewClicked(View v) {
        app.core.ViewEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onViewClicked(v);
        }
    }

    @Override
    public final synchronized void onShow() {
        app.core.ViewEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onShow();
        }
    }
}

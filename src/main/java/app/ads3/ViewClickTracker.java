/*
 * Records at most one click on the tracked view. The first click flips an AtomicBoolean, notifies
 * the click handler and hands the view to the overlay tracker. Show and dismiss events do nothing
 * until that click has happened, and after it, show signals the collector while dismiss marks the
 * reporter done and dispatches to the overlay.
 */
package app.ads3;

import android.view.View;

import app.measurement2.ObjectConsumer;
import app.core.ViewEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewClickTracker implements ViewEventListener {
    public final AtomicBoolean clicked = new AtomicBoolean(false);
    public final ThreadPool clickHandler;
    public final OneShotSet eventReporter;
    public final SetBackedCollection2 overlay;
    public final ViewTracker2 overlayTracker;
    public final SetDelegate signalCollector;

    public ViewClickTracker(SetDelegate signalCollector, OneShotSet eventReporter, SetBackedCollection2 overlay, ViewTracker2 overlayTracker, ThreadPool clickHandler) {
        this.signalCollector = signalCollector;
        this.eventReporter = eventReporter;
        this.overlay = overlay;
        this.overlayTracker = overlayTracker;
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onDismiss() {
        // A dismiss before any click is ignored, and the overlay dispatch runs under the overlay's
        // own lock.
        if (this.clicked.get()) {
            this.eventReporter.markDone();
            SetBackedCollection2 overlay = this.overlay;
            synchronized (overlay) {
                overlay.dispatchEvent(ObjectConsumer.defaultInstance);
            }
        }
    }

    @Override
    public final void onShow() {
        if (this.clicked.get()) {
            this.signalCollector.onEvent();
        }
    }

    @Override
    public final synchronized void onViewClicked(View view) {
        // compareAndSet lets only the first click through, and no code here resets the flag.
        if (this.clicked.compareAndSet(false, true)) {
            this.clickHandler.notifyClicked();
            this.overlayTracker.trackView(view);
        }
    }
}

/*
 * Ad event listener that forwards each callback to one ListenerSetDispatcher. For clicks and
 * generic events, it also notifies every AdEventObserver in a listener set.
 */
package app.ads3;

import t3.AdEventListener;

public final class FanoutAdListener implements AdEventListener {
    public final ListenerSetDispatcher first;
    public final SetWrapper listeners;

    public FanoutAdListener(ListenerSetDispatcher listenerSetDispatcher, SetWrapper setWrapper) {
        this.first = listenerSetDispatcher;
        this.listeners = setWrapper;
    }

    @Override
    public final void onAdClosed() {
        // The event names are mapped to lifecycle calls: closed→onStop, loaded→onPause,
        // clicked→onDestroy, impression→onResume, opened→onStart.
        this.first.onStop();
    }

    @Override
    public final void onAdLoaded() {
        this.first.onPause();
    }

    @Override
    public final void onAdClicked() {
        this.first.onDestroy();
        // The dispatcher is called first, then each set member. Every member must be an
        // AdEventObserver or the cast fails.
        this.listeners.dispatchEvent(listener -> ((AdEventObserver) listener).onAdClicked());
    }

    @Override
    public final void onAdEvent(int i) {
        this.first.onProgress(i);
        // Observers receive no event code; only the dispatcher gets i.
        this.listeners.dispatchEvent(listener -> ((AdEventObserver) listener).onAdEvent());
    }

    @Override
    public final void onAdImpression() {
        this.first.onResume();
    }

    @Override
    public final void onAdOpened() {
        this.first.onStart();
    }
}

/*
 * Forwards scroll-change events to a listener held only through a WeakReference, so registration
 * with a ViewTreeObserver does not keep that listener reachable. While the listener is alive each
 * event goes straight to it. Once it has been collected, the next event removes this forwarder
 * from the observer returned by getViewTreeObserver, so the registration ends itself.
 */
package app.ads3;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnScrollChangedListener;

import java.lang.ref.WeakReference;

import viewtree.ViewObserverBase;

/** Weak implementation of a {@link ViewTreeObserver.OnScrollChangedListener}. */
public final class WeakScrollListener extends ViewObserverBase implements OnScrollChangedListener {
  public final WeakReference<OnScrollChangedListener> listenerRef;

  public WeakScrollListener(View view, OnScrollChangedListener listener) {
    super(view);
    this.listenerRef = new WeakReference<>(listener);
  }

  public final void register(ViewTreeObserver viewTreeObserver) {
    viewTreeObserver.addOnScrollChangedListener(this);
  }

  @Override
  public void onScrollChanged() {
    // Read once into a local so the null check and the call use the same object even if collection
    // happens in between.
    OnScrollChangedListener listener = listenerRef.get();
    if (listener != null) {
      listener.onScrollChanged();
      return;
    }
    // A null observer leaves this forwarder registered; it tries again on the next event.
    ViewTreeObserver viewTreeObserver = getViewTreeObserver();
    if (viewTreeObserver != null) {
      unregister(viewTreeObserver);
    }
  }

  /**
   * Pairs with register.
   */
  public final void unregister(ViewTreeObserver viewTreeObserver) {
    viewTreeObserver.removeOnScrollChangedListener(this);
  }
}

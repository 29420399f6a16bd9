/*
 * Wraps a global layout listener in a weak reference, so registering the wrapper on a
 * ViewTreeObserver does not keep that listener reachable. Layout callbacks are forwarded while the
 * listener lives, and once it has been collected the wrapper removes itself.
 */
package app.ads3;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends viewtree.ViewObserverBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void attach(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(this);
    }

    public final void detach(ViewTreeObserver observer) {
        observer.removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
            return;
        }
        // The wrapped listener is gone, so stop listening.
        ViewTreeObserver observer = getViewTreeObserver();
        // getViewTreeObserver comes from the base class built with the view; a null result skips
        // removal.
        if (observer != null) {
            detach(observer);
        }
    }
}

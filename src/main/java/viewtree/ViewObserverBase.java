package viewtree;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Base of the weak view-tree listeners: keeps the view weakly, so a listener can find the
 * view's observer again to remove itself once what it forwards to is gone.
 */
public abstract class ViewObserverBase {
    public final WeakReference<View> viewRef;

    public ViewObserverBase(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** The view's live observer, or null once the view is collected or its observer is dead. */
    public final ViewTreeObserver getViewTreeObserver() {
        View view = this.viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }
}

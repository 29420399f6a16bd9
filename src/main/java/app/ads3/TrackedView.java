package app.ads3;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A view held in ListHolder's queue while it is tracked; the view itself is held weakly.
 */
public final class TrackedView {
    public final WeakReference viewRef;

    public TrackedView(View view) {
        this.viewRef = new WeakReference(view);
    }
}

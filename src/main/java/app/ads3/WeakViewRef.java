package app.ads3;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view held weakly, so that holding it keeps no window alive. */
public final class WeakViewRef extends WeakReference<View> {
    public WeakViewRef(View view) {
        super(view);
    }
}

/*
 * Callbacks a native ad flow implements: load success, failure, a ready container and a ready
 * view.
 */
package app.ads3;

import android.view.View;
import android.widget.FrameLayout;

public abstract class NativeAdCallback {
    public abstract void onLoaded();
    public abstract void onFailed();
    public abstract void onContainerReady(FrameLayout viewGroup);
    public abstract void onViewReady(View view);
}

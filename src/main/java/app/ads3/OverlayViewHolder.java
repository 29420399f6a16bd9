package app.ads3;

import android.view.View;

/**
 * Holds the view of a native ad overlay with the engine that drives it, until it is destroyed on
 * the main thread (DispatchRunnable3 kind 1).
 */
public final class OverlayViewHolder {
    public View view;
    public NativeAdEngine stateHolder;
    public Object delegate;
    public boolean destroyed;

    public OverlayViewHolder(View view, NativeAdEngine stateHolder, Object delegate) {
        this.view = view;
        this.stateHolder = stateHolder;
        this.delegate = delegate;
    }
}

/*
 * A Runnable that runs one of three fixed actions on its target, chosen by kind. Kind 0 shows the
 * poster on a video player's listener. Kind 1 tears down an overlay holder on the main thread. Any
 * other kind finishes an ad loader task's handler. The caller must pass a target whose type
 * matches the kind, or the cast fails.
 */
package app.ads3;


import ads.AdLoaderTask;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A missing listener makes this a no-op rather than an error.
                AdCallback adCallback = ((ExoPlayerView) this.target).listener;
                if (adCallback == null) {
                    return;
                }
                ((VideoPlayerView) adCallback).showPoster();
                return;
            case 1:
                OverlayViewHolder holder = (OverlayViewHolder) this.target;
                try {
                    holder.getClass();
                    // Throws unless this runs on the main UI thread, because the view removal
                    // below touches the view hierarchy.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    View view = holder.view;
                    // The view is removed from its parent only if it is still attached to a
                    // ViewGroup.
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(holder.view);
                        }
                    }
                    NativeAdEngine stateHolder = holder.stateHolder;
                    if (stateHolder != null) {
                        stateHolder.release();
                    }
                    // References are cleared and destroyed is set even when there was no state
                    // holder, so later calls see a dead holder.
                    holder.stateHolder = null;
                    holder.view = null;
                    holder.delegate = null;
                    holder.destroyed = true;
                    return;
                } catch (RemoteException e) {
                    AdLog.warnWithException("#007 Could not call remote method.", e);
                    return;
                }
            default:
                // Every kind other than 0 and 1 lands here, so the target must be an AdLoaderTask.
                AdLoaderTask task = (AdLoaderTask) this.target;
                task.state.handler.finish();
                return;
        }
    }
}

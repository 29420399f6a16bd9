/*
 * Accepts a view event only when the wrapped object unwraps to a ViewGroup and the tracker agrees
 * to track it, then queues a dispatch task on the bridge's task queue. The format name comes from
 * the bridge, and the wrapper it creates holds the context.
 */
package app.ads3;

import android.content.Context;
import android.view.ViewGroup;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

public final class AdViewHandler extends AdComponent {
    public final Context context;
    public final EventBridge bridge;
    public ViewTracker3 viewTracker;
    public StateHolder stateHolder;

    public AdViewHandler(Context context, EventBridge bridge, ViewTracker3 viewTracker, StateHolder stateHolder) {
        this.context = context;
        this.bridge = bridge;
        this.viewTracker = viewTracker;
        this.stateHolder = stateHolder;
    }

    @Override
    public final boolean handleViewEvent(ObjectWrapper objectWrapper) {
        Object obj;
        ViewTracker3 viewTracker;
        // The tracker field is mutable, so it is copied to a local first; the null check and the
        // trackView call then use the same reference.
        if (!((obj = ObjectWrapper2.unwrap(objectWrapper)) instanceof ViewGroup) || (viewTracker = this.viewTracker) == null || !viewTracker.trackView((ViewGroup) obj, true)) {
            return false;
        }
        this.bridge.getTaskQueue().enqueue(new DispatchRunnable(1, this));
        return true;
    }

    @Override
    public final String getFormat() {
        return this.bridge.getFormatName();
    }

    @Override
    public final ObjectWrapper createWrapper() {
        return new ObjectWrapper2<>(this.context);
    }
}

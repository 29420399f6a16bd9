package app.ads3;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Follows one view's visibility: on each layout or scroll, at most once per throttle interval, it
 * measures the view and tells its listeners the bounds it found.
 */
public final class ViewState implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public static final long DEFAULT_INTERVAL = 1000L;

    public final Context context;
    public final WeakReference<View> viewRef;
    public final Set<EventListener3> listeners = new CopyOnWriteArraySet<>();
    public final Logger3.Throttle throttle = new Logger3.Throttle();
    public int mode;

    public ViewState(Context context, View view) {
        this.context = context;
        this.viewRef = new WeakReference<>(view);
        this.throttle.intervalMs = DEFAULT_INTERVAL;
    }

    public final View getView() {
        return viewRef.get();
    }

    /** Sets what the reports say the view is in, starts watching the view and reports at once. */
    public final void setMode(int mode) {
        this.mode = mode;
        View view = getView();
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(this);
            observer.addOnScrollChangedListener(this);
        }
        report(true);
    }

    @Override
    public final void onGlobalLayout() {
        report(false);
    }

    @Override
    public final void onScrollChanged() {
        report(false);
    }

    public final void report(boolean force) {
        View view = getView();
        if (view == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (throttle.lock) {
            if (!force && now - throttle.lastReportMs < throttle.intervalMs) {
                return;
            }
            throttle.lastReportMs = now;
        }
        Rect visibleRect = new Rect();
        boolean visible = view.isShown() && view.getGlobalVisibleRect(visibleRect);
        Rect hitRect = new Rect();
        view.getHitRect(hitRect);
        Rect screenRect = new Rect();
        view.getWindowVisibleDisplayFrame(screenRect);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect viewRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        // The listeners read the isRtl slot as whether the view is visible.
        ViewBounds bounds = new ViewBounds(visible, mode, visibleRect, viewRect, hitRect, viewRect.contains(screenRect),
                new Rect(), false, screenRect, visible, Collections.emptyList());
        for (EventListener3 listener : listeners) {
            listener.onEvent(bounds);
        }
    }
}

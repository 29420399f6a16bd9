/*
 * Reports a click on one tracked view as an onePointFiveClick event through the AdSessionHolder.
 * The event carries the click id and the milliseconds since clickTime. The tracker then detaches
 * itself from the view.
 */
package app.ads3;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import q4.AdResult;

public final class ClickTracker implements View.OnClickListener {
    public final AdSessionHolder sink;
    public final AdResult clock;

    public String clickId;
    public Long clickTime;
    public ClickState clickState;
    public ClickAction pendingClick;
    public WeakReference viewRef;

    public ClickTracker(AdSessionHolder sink, AdResult clock) {
        this.sink = sink;
        this.clock = clock;
    }

    /**
     * Clears the id and time first, so they are gone even when no view is tracked. The view is
     * made unclickable and unhooked only if the weak reference still resolves. When the reference
     * has been cleared, viewRef itself stays set.
     */
    public final void reset() {
        this.clickId = null;
        this.clickTime = null;
        if (this.viewRef == null) return;
        View view = (View) this.viewRef.get();
        if (view == null) return;
        view.setClickable(false);
        view.setOnClickListener(null);
        this.viewRef = null;
    }

    @Override
    public final void onClick(View view) {
        // Clicks from any view other than the tracked one are ignored. Example: with clickTime
        // 1000 and a clock reading of 1350, the event carries time_interval "350".
        if (this.viewRef != null && this.viewRef.get() == view) {
            if (this.clickId != null && this.clickTime != null) {
                long elapsed = this.clock.currentTimeMillis() - this.clickTime;
                HashMap<String, String> map = new HashMap<>();
                map.put("id", this.clickId);
                map.put("time_interval", String.valueOf(elapsed));
                map.put("messageType", "onePointFiveClick");
                this.sink.emitEvent(map);
            }
            // Resets even when the id or time is missing, so the view is released after the first
            // matching click.
            this.reset();
        }
    }
}

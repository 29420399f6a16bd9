package measurement;

import app.ads3.Callback2;
import app.ads3.VisibilityListener;

/** Events dispatched to an ad's listener sets. */
public final class AnalyticsEvents {
    /** Tells a visibility listener that the ad became viewable. */
    public static final Callback2 VIEWABLE = listener -> ((VisibilityListener) listener).onAdVisible();

    private AnalyticsEvents() {
    }
}

package c2;

import app.ads3.Callback2;
import app.ads3.ProgressListener;

/** The events a StaticTaskRunner dispatches to its progress listeners. */
public final class EventTypes {
    /** Tells a progress listener that the ad started. */
    public static final Callback2 RUN = listener -> ((ProgressListener) listener).onStart2();
    /** Tells a progress listener that the ad is done. */
    public static final Callback2 DONE = listener -> ((ProgressListener) listener).onComplete();

    private EventTypes() {
    }
}

package g0;

import app.ads3.AdError;
import app.ads3.EventSink;
import app.ads3.LoadResult;

/** The event sinks of the ad components; DEFAULT is the one that no listener was given for. */
public final class EventSinks {
    public static final EventSink DEFAULT = new EventSink() {
        @Override
        public void onLoaded(LoadResult result) {}

        @Override
        public void onError(AdError error) {}
    };

    private EventSinks() {}
}

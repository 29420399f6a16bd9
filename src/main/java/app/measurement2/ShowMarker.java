package app.measurement2;

import app.ads3.Callback2;
import app.ads3.CallbackListener;

/** Tells a listener that the ad it watches has ended. */
public final class ShowMarker implements Callback2 {
    public static final ShowMarker INSTANCE = new ShowMarker();

    @Override
    public final void accept(Object listener) {
        ((CallbackListener) listener).onEnd();
    }
}

package events;

import app.ads3.Callback2;
import app.ads3.SessionConsumer;

/** Tells a SessionConsumer listener that there is nothing (notifyNone). */
public final class StaticCallback implements Callback2 {
    public static final StaticCallback INSTANCE = new StaticCallback();

    @Override
    public final void accept(Object listener) {
        ((SessionConsumer) listener).notifyNone();
    }
}

package app.ads3;

import t3.LifecycleListener;

/** Tells a lifecycle listener that the overlay stopped. */
public final class StopEvents implements Callback2 {
    public static final StopEvents INSTANCE = new StopEvents();

    @Override
    public final void accept(Object listener) {
        ((LifecycleListener) listener).onStop();
    }
}

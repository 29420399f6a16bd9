package app.ads3;

import t3.LifecycleListener;

/** Tells a lifecycle listener that the overlay resumed. */
public final class ResumeEvents implements Callback2 {
    public static final ResumeEvents INSTANCE = new ResumeEvents();

    @Override
    public final void accept(Object listener) {
        ((LifecycleListener) listener).onResume();
    }
}

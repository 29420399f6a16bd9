/*
 * Holds two untyped values and uses them in two ways: as a listener call that hands arg2, cast to
 * CodedException, to PlayerEvents.onCue, and as a runnable that passes arg2 as an OverlayEvent to
 * the adConfig of arg1. Each cast throws ClassCastException if the values are of other types.
 */
package app.ads3;

public final class ListenerPair implements Task, Listener2, ThrowingRunnable {
    public final Object arg1;
    public final Object arg2;

    public ListenerPair(Object arg1, Object arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void accept(Object listener) {
        ((PlayerEvents) listener).onCue((app.ads3.CodedException) this.arg2);
    }

    @Override
    public final void run() {
        ((app.ads3.AdRenderer) this.arg1).adConfig.onOverlayEvent((OverlayEvent) this.arg2);
    }
}

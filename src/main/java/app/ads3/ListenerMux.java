package app.ads3;

/**
 * The listener mux that a component's keyline source gives (Utf8Sequences.keylineAttrs): the
 * components take it as their ClockHolder, the switch providers pair it with an executor.
 */
public class ListenerMux extends ClockHolder {
    /** The listener the mux hands events on to; the ad loader sets it once the ad is loaded. */
    public Object listener;
}

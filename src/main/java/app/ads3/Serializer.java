package app.ads3;

/**
 * The settings a signals builder and an event reporter are made with (SignalsModuleFactory,
 * ads.click.TypedFactory); no member of it is read on the start path.
 */
public abstract class Serializer {
    /** The parameters every event carries (ads.click.DispatchRunnable's kind 0). Nothing assigns it. */
    public java.util.Map<String, String> defaults;

    /** Sends one event's parameters; nothing constructs a reporter from the program's start. */
    public abstract void send(java.util.Map<String, String> params, boolean immediate);
}

package app.ads3;

/** The value a task yields when a listener is present. */
public final class PresenceSignal {
    public static final PresenceSignal INSTANCE = new PresenceSignal();
}

package events;

/**
 * The receivers of measurement's forwarded events.
 */
public final class Sinks {
    private Sinks() {
    }

    /** A receiver of forwarded events; the app.ads3.EventSender it is handed is what sends them. */
    public interface Listener {
    }
}

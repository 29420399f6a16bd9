package app.ads3;

/**
 * Receives results delivered back from a remote call.
 */
public interface Callbacks {
    /** Handles what a callback is handed. */
    interface Handler {
    }
}

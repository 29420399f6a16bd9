package app.ads3;

/**
 * The event that a ZCallback is handed.
 */
public interface CallbackEvent {
}

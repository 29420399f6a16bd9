package app.ads3;

/**
 * The listener a dispatcher holds for the player; its users cast it back to the listener they
 * registered.
 */
public interface ListenerRef {
}

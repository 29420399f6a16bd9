package app.ads3;

/**
 * A listener that a ListenerHolder pairs with the handler it is called on.
 */
public interface ListenerCallback {
}

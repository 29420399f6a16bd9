package app.ads3;

/**
 * The listener a banner loader tells of load results besides its ad listener; it is registered
 * with the load listeners.
 */
public interface AdErrorListener {
}

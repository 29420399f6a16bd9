package oblanex;

/**
 * An interface for instances used to retrieve the result of {@link #get()}.
 */
public interface ResultSupplier {

    /**
     * Callers cast the returned object to the type they expect.
     */
    Object get();
}

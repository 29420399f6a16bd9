package app.remote;

/**
 * Flags of the parcels sent to remote services; 0 writes them as a plain return value.
 */
public final class Flags {
    public static final int value = 0;
}

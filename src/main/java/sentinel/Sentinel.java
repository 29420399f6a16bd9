/*
 * Holds one shared, raw-typed SentinelImpl instance that can serve as a Marker of any type.
 */
package sentinel;

public final class Sentinel<R> {
    public static final SentinelImpl EMPTY = new SentinelImpl<>();

    public static final class SentinelImpl<R> implements Marker<R> {
    }
}

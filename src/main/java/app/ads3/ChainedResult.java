package app.ads3;

/**
 * A future that is completed from outside.
 */
public class ChainedResult<V> extends ChainedFuture<V> {
}

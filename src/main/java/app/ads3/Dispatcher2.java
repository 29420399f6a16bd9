package app.ads3;

/**
 * A future that is completed from outside.
 */
public class Dispatcher2<V> extends ChainedFuture<V> {
}

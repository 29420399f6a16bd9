package app.ads3;

/**
 * Posts messages to one thread's handler, taking them from a shared pool.
 */
public interface MessageFactory {
    PooledMessage obtainMessage(int what, Object obj);

    boolean sendEmpty(int what);
}

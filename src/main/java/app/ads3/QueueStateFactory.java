package app.ads3;

/**
 * Gives the queue state: none are set, so it is empty.
 */
public final class QueueStateFactory implements ProviderContract {

    public QueueStateFactory() {
    }

    @Override
    public final Object get() {
        return java.util.Collections.emptyMap();
    }
}

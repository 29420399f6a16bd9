package app.ads3;

/**
 * Gives the queue state; it takes no inputs.
 */
public final class QueueStateFactory implements ProviderContract {

    public QueueStateFactory() {
    }

    @Override
    public final Object get() {
        return null;
    }
}

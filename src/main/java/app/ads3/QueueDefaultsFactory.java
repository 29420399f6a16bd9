package app.ads3;

/**
 * Gives the queue defaults; it takes no inputs.
 */
public final class QueueDefaultsFactory implements ProviderContract {

    public QueueDefaultsFactory() {
    }

    @Override
    public final Object get() {
        return null;
    }
}

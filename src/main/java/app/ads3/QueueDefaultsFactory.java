package app.ads3;

/**
 * Gives the queue defaults: none are set, so it is empty.
 */
public final class QueueDefaultsFactory implements ProviderContract {

    public QueueDefaultsFactory() {
    }

    @Override
    public final Object get() {
        return java.util.Collections.emptyMap();
    }
}

package app.ads3;

/**
 * What a session's event forwarder is made from: the context and the request settings.
 */
public class ClientProvider implements ProviderContract {
    public final Object contextProvider;
    public final Object settingsProvider;

    public ClientProvider(Object contextProvider, Object settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return RenderInputs.product(contextProvider, settingsProvider);
    }
}

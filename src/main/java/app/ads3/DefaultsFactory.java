package app.ads3;

/**
 * Gives the defaults of the signals graph: it has no inputs.
 */
public final class DefaultsFactory implements ProviderContract {
    public static final DefaultsFactory INSTANCE = new DefaultsFactory();

    @Override
    public final Object get() {
        return RenderInputs.product();
    }
}

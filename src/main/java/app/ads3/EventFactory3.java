package app.ads3;

/**
 * Gives the event source of the signals graph: it has no inputs.
 */
public final class EventFactory3 implements ProviderContract {
    public static final EventFactory3 INSTANCE = new EventFactory3();

    @Override
    public final Object get() {
        return RenderInputs.product();
    }
}

package app.ads3;

/**
 * Gives the callback scope.
 */
public final class CallbackReader implements ProviderContract {
    public final Object first;

    public CallbackReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}

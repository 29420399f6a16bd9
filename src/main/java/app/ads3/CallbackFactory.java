package app.ads3;

/**
 * Gives the callback scope.
 */
public final class CallbackFactory implements ProviderContract {
    public final Object first;

    public CallbackFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}

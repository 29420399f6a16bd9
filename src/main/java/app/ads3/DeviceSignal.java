package app.ads3;

/**
 * Gives the context with the device state.
 */
public final class DeviceSignal implements ProviderContract {
    public final Object first;
    public final Object second;

    public DeviceSignal(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}

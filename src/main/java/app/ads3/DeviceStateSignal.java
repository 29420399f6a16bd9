package app.ads3;

/**
 * Gives the context state signal with the device state.
 */
public final class DeviceStateSignal implements ProviderContract {
    public final Object first;
    public final Object second;

    public DeviceStateSignal(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}

package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's device task: its request, device source and kind.
 */
public final class DeviceHelper implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;

    public DeviceHelper(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}

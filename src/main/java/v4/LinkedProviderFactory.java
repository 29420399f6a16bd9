package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's linked value: its response and linked source.
 */
public final class LinkedProviderFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;

    public LinkedProviderFactory(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}

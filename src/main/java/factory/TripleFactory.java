package factory;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's triple task from its inputs.
 */
public final class TripleFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TripleFactory(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth);
    }
}

package common;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the listener set: the values of its inputs, paired with the executor among them.
 */
public final class ListenerSetFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ListenerSetFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh};
        this.kind = -1;
    }

    public ListenerSetFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    public ListenerSetFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}

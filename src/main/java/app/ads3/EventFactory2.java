package app.ads3;

/**
 * Gives the event: the values of its inputs, paired with the executor among them.
 */
public final class EventFactory2 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public EventFactory2(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
        this.kind = -1;
    }

    public EventFactory2(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    public EventFactory2(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}

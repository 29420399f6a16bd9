package app.ads3;

/**
 * Gives the sync state: the values of its inputs, paired with the executor among them.
 */
public final class SyncStateFactory implements ProviderContract {
    public final Object[] inputs;

    public SyncStateFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}

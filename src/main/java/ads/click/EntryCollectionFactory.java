package ads.click;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the entry collection: the values of its inputs, paired with the executor among them.
 */
public final class EntryCollectionFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public EntryCollectionFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}

package app.ads3;

/**
 * Pairs the page collection with its executor (kind 2), or gives the signal bundle over the policy
 * collection (kind 0).
 */
public final class PageCollectionFactory implements ProviderContract {
    public final Object first;
    public final int kind;

    public PageCollectionFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            return new AdSignalBundle((java.util.Set) RenderInputs.valueOf(first));
        }
        return RenderInputs.product(first);
    }
}

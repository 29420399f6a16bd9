package ads.click;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;
import app.ads3.SetWrapper2;

import java.util.Set;

/**
 * Gives the listeners of the event collections (kind 2), or the collections themselves.
 */
public final class CollectionFactory implements ProviderContract {
    public final Object first;
    public final int kind;

    public CollectionFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object collections = RenderInputs.valueOf(first);
        return kind == 2 ? new SetWrapper2((Set) collections) : collections;
    }
}

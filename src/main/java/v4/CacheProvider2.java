package v4;

import android.content.Context;

import java.util.Set;

import app.ads3.AdResponse;
import app.ads3.ProviderContract;
import app.ads3.RenderInputs;
import app.ads3.ViewTracker2;

/**
 * Kind 1 gives a session's view tracker over its context, its internal listener set and its
 * response; kind 0 gives its cache task from its inputs.
 */
public final class CacheProvider2 implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CacheProvider2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            return new ViewTracker2((Context) RenderInputs.valueOf(first), (Set) RenderInputs.valueOf(second), (AdResponse) RenderInputs.valueOf(third));
        }
        return RenderInputs.product(first, second, third);
    }
}

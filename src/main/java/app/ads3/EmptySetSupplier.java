/*
 * Supplies the shared immutable empty set, passed through the non-null provider check before it is
 * returned.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements ProviderContract{
    @Override
    public final Object get(){
        Set emptySet = Collections.emptySet();
        Preconditions.checkProvidesNotNull(emptySet);
        return emptySet;
    }
}

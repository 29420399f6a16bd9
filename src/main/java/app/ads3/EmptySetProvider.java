package app.ads3;

import java.util.Collections;
import java.util.Set;

/**
 * Provides an empty set.
 */
public final class EmptySetProvider implements Provider3
{
    /**
     * Gets an empty set of objects and enforces that returning this value is not null.
     *
     * @return An empty set of objects.
     */
    @Override
    public final Object get()
    {
        // Collections.emptySet returns a shared immutable set, so callers must not add to the
        // result.
        Set<Object> result = Collections.emptySet();
        Preconditions.checkProvidesNotNull(result);
        return result;
    }
}

/*
 * Same list wrapper as its parent, built from the same four arguments, with only the RandomAccess
 * marker added.
 */
package app.ads3;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends ListWrapper implements RandomAccess {
    public RandomAccessList(AbstractMultimap abstractMultimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super(abstractMultimap, obj, list, wrappedCollection);
    }
}

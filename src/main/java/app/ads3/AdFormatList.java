package app.ads3;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view over the source list. Elements are mapped on each get, and the size follows the
 * source.
 */
public final class AdFormatList extends AbstractList {
    public final List source;

    public AdFormatList(ImmutableIntList input) {
        source = input;
    }

    @Override
    public final Object get(int i) {
        AdFormat mapped = AdFormat.forNumber((Integer) source.get(i));
        // Integers with no matching AdFormat read as UNSPECIFIED instead of null.
        return mapped == null ? AdFormat.UNSPECIFIED : mapped;
    }

    @Override
    public final int size() {
        return source.size();
    }
}

package app.ads3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collects the members of a bound set, one by one or by whole collections, then makes the set. */
public final class ListBuilder {
    private final List<Object> contributions;

    public ListBuilder(int expectedSize) {
        contributions = new ArrayList<>(expectedSize);
    }

    public ListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
        contributions.add(element);
        return this;
    }

    public ListBuilder addAll(Collection<?> elements) {
        for (Object element : elements) {
            add(element);
        }
        return this;
    }

    /** The set of what was added, in the order it was added, unmodifiable. */
    public Set<Object> build() {
        if (contributions.isEmpty()) {
            return Collections.emptySet();
        }
        if (contributions.size() == 1) {
            return Collections.singleton(contributions.get(0));
        }
        return Collections.unmodifiableSet(new LinkedHashSet<>(contributions));
    }
}

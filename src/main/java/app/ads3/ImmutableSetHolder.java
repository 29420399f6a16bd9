package app.ads3;

import java.util.Set;

/** What SetProviderFactory builds for kind 1: the set its union supplier gave. */
public final class ImmutableSetHolder {
    public final Set set;

    public ImmutableSetHolder(Set set) {
        this.set = set;
    }
}

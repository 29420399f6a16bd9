package app.ads3;

import java.util.Set;

/** The listeners told of the ad's own events, each on its own executor. */
public final class AdSet extends ListenerRegistry2 {
    public AdSet(Set set) {
        super(set);
    }
}

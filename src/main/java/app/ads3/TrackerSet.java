package app.ads3;

import java.util.Set;

/** The listeners told of tracking events, each on its own executor. */
public final class TrackerSet extends ListenerRegistry2 {
    public TrackerSet(Set set) {
        super(set);
    }
}

package app.ads3;

import java.util.Set;

/** The listeners told of the ad's codec events, each on its own executor. */
public final class RoType extends ListenerRegistry2 {
    public RoType(Set set) {
        super(set);
    }
}

package app.ads3;

import java.util.Set;

/** The listeners of one kind of ad event, each on its own executor. */
public final class StateListenerSet extends ListenerRegistry2 {
    public StateListenerSet(Set set) {
        super(set);
    }
}

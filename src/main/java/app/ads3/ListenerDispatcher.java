package app.ads3;

import java.util.Set;

/** The stage listeners (LogListener) of an ad load, each on its executor. */
public final class ListenerDispatcher extends ListenerRegistry2 {
    public ListenerDispatcher(Set set) {
        super(set);
    }
}

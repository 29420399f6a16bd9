package app.ads3;

import java.util.Set;

/** The listeners told of the ad's HTTP events, each on its own executor. */
public final class HttpSet extends ListenerRegistry2 {
    public HttpSet(Set set) {
        super(set);
    }
}

package app.ads3;

import java.util.Set;

/** The listeners that are told of the ad response, each on its own executor. */
public final class ResponseTasks extends ListenerRegistry2 {
    public ResponseTasks(Set set) {
        super(set);
    }
}

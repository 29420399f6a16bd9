package app.ads3;

import java.util.Set;

/** The listeners that are told of the adapter's events, each on its own executor. */
public final class AdapterTasks extends ListenerRegistry2 {
    public AdapterTasks(Set set) {
        super(set);
    }
}

package app.ads3;

import java.util.Set;

/** The listeners of one kind of ad event, each on its own executor. */
public final class ListHolder2<T> extends ListenerRegistry2 {
    public ListHolder2(Set set) {
        super(set);
    }
}

package app.ads3;

import java.util.Set;

/** The listeners of one kind of ad event, each on its own executor. */
public final class SetWrapper2 extends ListenerRegistry2 {
    public SetWrapper2(Set set) {
        super(set);
    }
}

/*
 * A ListenerRegistry2 over the given set, with nothing added.
 */
package app.ads3;

import java.util.Set;

public final class SetBackedCollection2 extends ListenerRegistry2 {
    public SetBackedCollection2(Set set) {
        super(set);
    }
}

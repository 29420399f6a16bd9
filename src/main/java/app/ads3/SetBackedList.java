/*
 * Builds a ListenerRegistry2 over the given set, adding nothing of its own.
 */
package app.ads3;

import java.util.Set;

public final class SetBackedList extends ListenerRegistry2 {
    public SetBackedList(Set set) {
        super(set);
    }
}

/*
 * Hands its set straight to ListenerRegistry2 and adds no behavior of its own.
 */
package app.ads3;

import java.util.Set;

public final class SetHolder
        extends ListenerRegistry2 {
    public SetHolder(Set set) {
        super(set);
    }
}

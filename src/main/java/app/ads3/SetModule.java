package app.ads3;

import java.util.Set;

/** A module that builds its product from a set of bound listeners (ProducerFactory kind 0). */
public interface SetModule {
    Object build(Set listeners);
}

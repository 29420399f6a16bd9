package app.proto;

import java.io.Serializable;

/**
 * A reference that may be absent; a present one hands out its value.
 */
public abstract class AbstractOptional implements Serializable {
    public abstract boolean isPresent();

    public abstract Object get();
}

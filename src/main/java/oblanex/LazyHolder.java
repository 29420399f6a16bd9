package oblanex;

import play.core.protocol.Lazy;

/** Hands out the value of a lazy provider, made on the first get. */
public final class LazyHolder {
    public final Lazy lazy;

    public LazyHolder(Lazy lazy) {
        this.lazy = lazy;
    }

    public final Object get() {
        return lazy.get();
    }
}

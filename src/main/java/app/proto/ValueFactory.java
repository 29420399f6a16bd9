package app.proto;

import internal.StringHolder;

/** CachedResolver's string flag at its default: empty. */
public final class ValueFactory implements StringHolder {
    @Override
    public String getString() {
        return "";
    }
}

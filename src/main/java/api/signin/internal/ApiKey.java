package api.signin.internal;

import java.util.Arrays;

import app.api.core.Api;

public class ApiKey<T> {
    /**
     * The API, the options its clients are built with, and the attribution tag: clients with
     * equal keys share one connection manager.
     */
    public final Api name;
    public final Object options;
    public final String tag;
    private final int hash;

    public ApiKey(Api name, Object options, String tag) {
        this.name = name;
        this.options = options;
        this.tag = tag;
        this.hash = Arrays.hashCode(new Object[]{name, options, tag});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> key = (ApiKey<?>) other;
        return equal(name, key.name) && equal(options, key.options) && equal(tag, key.tag);
    }

    private static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}

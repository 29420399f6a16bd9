package app.ads3;

/**
 * Wraps the factories of the provider graph, so that each makes its value once, on the first
 * get(), and hands that same value out afterwards.
 */
public final class Providers {
    private Providers() {}

    public static Provider create(Provider3 source) {
        return memoize(source);
    }

    public static Provider of(Provider3 source) {
        return memoize(source);
    }

    public static Provider provider(Provider3 source) {
        return memoize(source);
    }

    public static Provider memoize(Provider3 source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        return source instanceof Memoized ? (Memoized) source : new Memoized(source);
    }

    public static LazyValue lazy(Provider3 source) {
        if (source instanceof LazyValue) {
            return (LazyValue) source;
        }
        return new Memoized(source);
    }

    /** A provider that hands out a value of its own making. */
    public interface Provider2 {
        Object get();
    }

    static final class Memoized implements Provider, LazyValue {
        private static final Object UNSET = new Object();
        private Provider3 source;
        private volatile Object value = UNSET;

        Memoized(Provider3 source) {
            this.source = source;
        }

        @Override
        public Object get() {
            Object result = value;
            if (result == UNSET) {
                synchronized (this) {
                    result = value;
                    if (result == UNSET) {
                        result = source.get();
                        value = result;
                        source = null;
                    }
                }
            }
            return result;
        }
    }
}

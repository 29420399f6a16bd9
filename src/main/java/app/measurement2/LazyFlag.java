/*
 * Flag whose value comes from an explicit argument, from a cache refreshed from every registered
 * flag's supplier, or from a default. The shared static LOCK guards writes and main-thread reads
 * of each flag's cachedValue. On a worker thread, resolve refreshes all flags in FlagRegistry
 * before calling this flag's own supplier.
 */
package app.measurement2;

import app.base.KeyResolver;
import app.util.ThreadUtils;

import java.util.Iterator;

public final class LazyFlag {
    public static final Object LOCK;

    public final String key;
    public final Object defaultValue;
    public final Object fallback;
    public final ValueSupplier supplier;

    public final Object lock;
    /**
     * Volatile, so a refresh on a worker thread is seen by main-thread reads; null means nothing
     * has been stored or the supplier gave no value.
     */
    public volatile Object cachedValue;

    static {
        LOCK = new Object();
    }

    public LazyFlag(String key, Object defaultValue, Object fallback, ValueSupplier supplier) {
        this.lock = new Object();
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = defaultValue;
        this.fallback = fallback;
        this.supplier = supplier;
    }

    /**
     * Returns value if non-null, otherwise a flag value; without KeyResolver.lock the default
     * is returned.
     */
    public final Object resolve(Object value) {
        synchronized (this.lock) {
        }
        if (value != null) {
            return value;
        }
        if (KeyResolver.lock == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            Object r = null;
            // The main thread never calls suppliers; it gets the cached value, or the default when
            // nothing is cached.
            if (ThreadUtils.isMainThread()) {
                if (this.cachedValue == null) {
                    r = this.defaultValue;
                } else {
                    r = this.cachedValue;
                }
                return r;
            }
        }
        try {
            // The refresh walks every registered flag, not just this one, and stores each
            // supplier's result, or null when that supplier throws IllegalStateException.
            Iterator iter = FlagRegistry.flags.iterator();
            while (iter.hasNext()) {
                LazyFlag flag = (LazyFlag) iter.next();
                if (!ThreadUtils.isMainThread()) {
                    value = null;
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                try {
                    if (flag.supplier != null) {
                        value = flag.supplier.get2();
                    }
                } catch (IllegalStateException ex2) {
                    value = null;
                }

                synchronized (LOCK) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException ex) {}
        // After the refresh this flag's supplier is called again directly, so the result is fresh
        // rather than read from the cache; a null supplier or a failure falls back to
        // defaultValue.
        if (this.supplier == null) {
            return this.defaultValue;
        }
        try {
            return this.supplier.get2();
        } catch (SecurityException ex3) {
            return this.defaultValue;
        } catch (IllegalStateException ex2) {
            return this.defaultValue;
        }
    }
}

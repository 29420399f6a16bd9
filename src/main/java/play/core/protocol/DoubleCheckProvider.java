/*
 * Caches the first result of its delegate and hands it to every later caller, using double-checked
 * locking so later reads skip the lock. lazy and provider wrap a delegate only when it is not
 * already a suitable type.
 */
package play.core.protocol;

import java.util.Objects;

public final class DoubleCheckProvider implements Provider2, Lazy {
    /**
     * Sentinel meaning nothing is stored yet, so a null result can still be cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    public static Lazy lazy(Provider2 delegate) {
        if (delegate instanceof Lazy) {
            return (Lazy) delegate;
        }
        return new DoubleCheckProvider(Objects.requireNonNull(delegate));
    }

    public static Provider2 provider(Provider2 delegate) {
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        return new DoubleCheckProvider(delegate);
    }

    @Override
    public final Object get() {
        var result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // If the delegate re-entered get on this thread, the inner call already stored
                    // a value; a differing result signals a cycle.
                    var reentrant = this.instance;
                    if (reentrant != UNINITIALIZED && reentrant != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively "
                                + "returning different results: " + reentrant + " & " + result
                                + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Releases the delegate; it is never read again once instance holds a value.
                    delegate = null;
                }
            }
        }
        return result;
    }
}

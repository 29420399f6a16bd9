/*
 * Forwards get to a delegate assigned after construction, throwing IllegalStateException while
 * none is set.
 */
package play.core.protocol;

public final class DelegatingProvider implements Provider2 {
    public Provider2 delegate;

    @Override
    public final Object get() {
        var delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}

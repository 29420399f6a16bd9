/*
 * Forwards each path and location pair to the eventCallback held by the wrapped
 * DelegatingListener, reading that field at call time.
 */
package app.ads3;

public final class DelegatingLogger implements EventCallback {
    public final DelegatingListener delegate;

    public DelegatingLogger(DelegatingListener tag) {
        this.delegate = tag;
    }

    @Override
    public final void onEvent(String path, String location) {
        delegate.eventCallback.onEvent(path, location);
    }
}

package app.ads3;

public final class DelegatingLogger implements EventCallback {
    public final ComponentContainer delegate;

    public DelegatingLogger(ComponentContainer tag) {
        this.delegate = tag;
    }

    @Override
    public final void onEvent(String path, String location) {
        // Looks up eventCallback on every call instead of caching it.
        delegate.eventCallback.onEvent(path, location);
    }
}

package app.ads3;

public class BundleSource {
    /** The shared state DeferredCallable kind 0 reads the cached signals from; nothing assigns it yet. */
    public ServiceBundle bundle;
}

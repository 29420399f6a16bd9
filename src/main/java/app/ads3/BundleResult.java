package app.ads3;

/** What DeferredCallable kind 0 reads: the cached signals, consent and session state. */
public final class BundleResult {
    public final String cachedSignals;
    public final boolean consentGiven;
    public final boolean sessionStarted;

    public BundleResult(String cachedSignals, boolean consentGiven, boolean sessionStarted) {
        this.cachedSignals = cachedSignals;
        this.consentGiven = consentGiven;
        this.sessionStarted = sessionStarted;
    }
}

package v4;

/**
 * A session's backoff listener: its response, one-shot listeners and forwarding listeners.
 */
public final class BackoffValue {
    public final Object response;
    public final Object oneShotSet;
    public final Object forwardingSet;

    public BackoffValue(Object response, Object oneShotSet, Object forwardingSet) {
        this.response = response;
        this.oneShotSet = oneShotSet;
        this.forwardingSet = forwardingSet;
    }
}

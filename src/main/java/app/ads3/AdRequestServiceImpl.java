package app.ads3;

/** The ad request service's implementation; nothing here builds one. */
public abstract class AdRequestServiceImpl {
    /** The cached response stored under the key (the request id or URL), as NetworkCache asks for it. */
    public abstract ExecutionResult fetch(Object key);
}

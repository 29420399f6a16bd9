package app.ads3;

/** The ad request service's implementation; nothing here builds one. */
public abstract class AdRequestServiceImpl {
    /** What TaskRunnable kind 4 (which nothing posts) reports; nothing assigns it. */
    public Snapshots sessionHolder;

    /** Gives the state to report. */
    public interface Snapshots {
        Object snapshot();
    }

    /** The cached response stored under the key (the request id or URL), as NetworkCache asks for it. */
    public abstract ExecutionResult fetch(Object key);
}

package app.ads3;

/** The thread pool that the ad components' providers hand out. */
public interface ThreadPool {
}

package app.ads3;

/** The ad retry policy that the ad components' providers hand out. */
public interface AdRetryPolicy {
}

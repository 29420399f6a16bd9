package app.ads3;

/** The ad fetcher that the ad components' providers hand out. */
public interface AdFetcher {
}

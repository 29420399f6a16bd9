package app.ads3;

/** The ad raw data that the ad components' providers hand out. */
public interface AdRawData {
}

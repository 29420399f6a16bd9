package app.ads3;

/** The ad batch that the ad components' providers hand out. */
public interface AdBatch {
}

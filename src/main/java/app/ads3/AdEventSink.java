package app.ads3;

/** The ad event sink that the ad components' providers hand out. */
public interface AdEventSink {
}

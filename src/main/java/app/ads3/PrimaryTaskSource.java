package app.ads3;

/** The task AdsConfigProvider runs on the default executor unless the alternate one is chosen. */
public interface PrimaryTaskSource {
}

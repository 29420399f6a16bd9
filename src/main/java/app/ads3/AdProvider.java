package app.ads3;

public interface AdProvider {
    /** Starts collecting this provider's signal. */
    AdIdInfo load();

    /** The id of the signal this provider collects. */
    int getId();
}

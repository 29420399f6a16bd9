package app.ads3;

/** Told when an ad's impression is recorded. */
public interface ImpressionListener {
    void onAdImpression();
}

package app.ads3;

/** An asset of a native ad, kept under its name beside the ad's text assets. */
public interface Asset {
}

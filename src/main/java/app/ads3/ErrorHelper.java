package app.ads3;

/** The error helper that the ad components' providers hand out. */
public interface ErrorHelper {
}

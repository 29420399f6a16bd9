package app.ads3;

/** The request options that the ad components' providers hand out. */
public interface RequestOptions {
}

package app.ads3;

/** The ad token that the ad components' providers hand out. */
public interface AdToken {
}

package app.ads3;

/** The request payload that the ad components' providers hand out. */
public interface RequestPayload {
}

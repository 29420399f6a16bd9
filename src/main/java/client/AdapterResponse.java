package client;

/** The response of the mediation adapter that loaded the ad. */
public final class AdapterResponse {
}

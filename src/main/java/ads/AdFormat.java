package ads;

/** The format of the ad that a query info is generated for; its name goes into the signal request. */
public enum AdFormat {
    BANNER
}

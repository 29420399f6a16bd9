package app.ads3;

/**
 * Holds the ad response of a request, once there is one.
 */
public final class AdResponseHolder {
    public AdResponse response;

    public AdResponseHolder() {
    }

    public AdResponseHolder(AdResponse response) {
        this.response = response;
    }
}

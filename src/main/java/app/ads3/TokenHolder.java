package app.ads3;

/**
 * Holds the signal collector of an ad: touches on the ad's views go to it, and the signals it
 * builds go with the ad's clicks.
 */
public final class TokenHolder {
    public final GestureListener manager;

    public TokenHolder(GestureListener manager) {
        this.manager = manager;
    }
}

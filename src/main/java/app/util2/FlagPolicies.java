package app.util2;

import app.ads3.FlagPolicy;

/** The flag policies of the ad service component; DEFAULT is the one it starts with. */
public final class FlagPolicies {
    public static final FlagPolicy DEFAULT = new FlagPolicy() {};

    private FlagPolicies() {}
}

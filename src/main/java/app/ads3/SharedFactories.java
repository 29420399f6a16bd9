package app.ads3;

/** The shared factories of the ad service component; DEFAULT is the one it starts with. */
public final class SharedFactories {
    public static final SharedFactory DEFAULT = new SharedFactory() {};

    private SharedFactories() {}
}

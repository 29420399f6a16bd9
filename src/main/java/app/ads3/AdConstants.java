package app.ads3;

public final class AdConstants {
    /** The ad SDK's version code, as AdGlobals' VersionInfo carries it. */
    public static final int version = 223104000;
}

package app.ads3;

/** The labels a load stage can carry; the default is no label. */
public final class RequestMode {
    public static final String DEFAULT = "";
}

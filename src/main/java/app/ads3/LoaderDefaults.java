package app.ads3;

import java.util.Collections;

/** The loader defaults of the ad component registry; none are set. */
public final class LoaderDefaults {
    public static final Provider3 FACTORY = Collections::emptyMap;
    public static final Provider3 loader = FACTORY;

    private LoaderDefaults() {}
}
